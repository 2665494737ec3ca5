/*
 * Adds a pointer node that keeps hover and press state in the interaction source and calls onClick
 * when a press ends inside the node.
 */
package top.solvazo.combine.modifier.pointer

import top.solvazo.combine.input.MutableInteractionSource
import top.solvazo.combine.input.pointer.PointerEventType
import top.solvazo.combine.modifier.Modifier
import top.solvazo.combine.node.LayoutNode
import top.solvazo.data.Offset

/** A press, then a release inside the node, is a click. */
fun Modifier.clickable(interactionSource: MutableInteractionSource, onClick: () -> Unit) = then(
    object : PointerInputModifierNode, Modifier.Node<PointerInputModifierNode> {
        override fun onPointerEvent(node: LayoutNode, type: PointerEventType, position: Offset, delta: Offset) {
            when (type) {
                // Owner sends ENTER and EXIT only when the hovered node changes, so hovered
                // follows the pointer.
                PointerEventType.ENTER, PointerEventType.EXIT -> interactionSource.hovered = type == PointerEventType.ENTER
                PointerEventType.PRESS -> interactionSource.pressed = true
                PointerEventType.MOVE -> {}
                PointerEventType.RELEASE -> {
                    // position is local to the node, and Owner sends RELEASE to the node that took
                    // the press even after the pointer has left it, so this check decides the
                    // click. On a 40 by 20 node, a release at 45, 5 gives no click.
                    val inside = position.x >= 0 && position.y >= 0 &&
                        position.x < node.size.width && position.y < node.size.height
                    if (interactionSource.pressed && inside) onClick()
                    // Cleared on every release, inside or not, so the next click needs a fresh
                    // press.
                    interactionSource.pressed = false
                }
            }
        }
    },
)
