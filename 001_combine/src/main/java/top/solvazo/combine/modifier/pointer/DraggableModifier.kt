package top.solvazo.combine.modifier.pointer

import top.solvazo.combine.input.MutableInteractionSource
import top.solvazo.combine.input.pointer.PointerEventType
import top.solvazo.combine.input.pointer.PointerIcon
import top.solvazo.combine.layout.measure.Placeable
import top.solvazo.combine.modifier.Modifier
import top.solvazo.combine.node.LayoutNode
import top.solvazo.data.Offset

class DraggableModifier(
    private val interactionSource: MutableInteractionSource,
    override val pointerIcon: PointerIcon?,
    private val onDrag: (Placeable, Offset, Offset) -> Unit,
) : PointerInputModifierNode, Modifier.Node<DraggableModifier> {
    override fun onPointerEvent(node: LayoutNode, type: PointerEventType, position: Offset, delta: Offset) {
        when (type) {
            PointerEventType.ENTER, PointerEventType.EXIT -> interactionSource.hovered = type == PointerEventType.ENTER
            PointerEventType.PRESS -> {
                interactionSource.pressed = true
                onDrag(node, delta, position)
            }

            PointerEventType.MOVE -> if (interactionSource.pressed) onDrag(node, delta, position)
            PointerEventType.RELEASE -> interactionSource.pressed = false
        }
    }
}

fun Modifier.draggable(
    interactionSource: MutableInteractionSource,
    pointerIcon: PointerIcon? = null,
    onDrag: (Placeable, Offset, Offset) -> Unit,
) = then(DraggableModifier(interactionSource, pointerIcon, onDrag))
