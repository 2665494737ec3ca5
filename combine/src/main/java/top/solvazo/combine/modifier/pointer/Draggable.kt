/*
 * Adds a pointer node that reports pointer movement while pressed and can set the cursor shown
 * over the node.
 */
package top.solvazo.combine.modifier.pointer

import top.solvazo.combine.input.MutableInteractionSource
import top.solvazo.combine.input.pointer.*
import top.solvazo.combine.layout.measure.Placeable
import top.solvazo.combine.modifier.Modifier
import top.solvazo.combine.node.LayoutNode
import top.solvazo.data.Offset

fun Modifier.draggable(
    interactionSource: MutableInteractionSource,
    pointerIcon: PointerIcon? = null,
    onDrag: (Placeable, Offset, Offset) -> Unit,
) = then(
    object : PointerInputModifierNode, Modifier.Node<PointerInputModifierNode> {
        override val pointerIcon = pointerIcon

        override fun onPointerEvent(node: LayoutNode, type: PointerEventType, position: Offset, delta: Offset) {
            when (type) {
                PointerEventType.ENTER, PointerEventType.EXIT -> interactionSource.hovered = type == PointerEventType.ENTER
                PointerEventType.PRESS -> interactionSource.pressed = true
                // Owner sends MOVE to the pressed node even when the pointer is outside it, so a
                // drag continues past the node's bounds; moves without a press end here.
                PointerEventType.MOVE -> if (!interactionSource.pressed) return
                PointerEventType.RELEASE -> interactionSource.pressed = false
            }
            // onDrag receives the node, then the movement since the last pointer position, then
            // the local position. On PRESS the movement is always zero, because Owner.pointerPress
            // updates the stored pointer before it dispatches.
            if (type == PointerEventType.PRESS || type == PointerEventType.MOVE) onDrag(node, delta, position)
        }
    },
)
