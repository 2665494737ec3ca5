package top.solvazo.combine.modifier.pointer

import top.solvazo.combine.input.pointer.PointerEventType
import top.solvazo.combine.input.pointer.PointerIcon
import top.solvazo.combine.node.LayoutNode
import top.solvazo.data.Offset

interface PointerInputModifierNode {
    val pointerIcon: PointerIcon?
        get() = null

    /** [position] is relative to [node]; [delta] is the pointer's move since the last event. */
    fun onPointerEvent(node: LayoutNode, type: PointerEventType, position: Offset, delta: Offset)
}
