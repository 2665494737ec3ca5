/*
 * Receives pointer events from Owner, with a position local to the node and the movement since the
 * previous pointer position. The first non-null pointerIcon on the hovered node picks the cursor.
 */
package top.solvazo.combine.modifier.pointer

import top.solvazo.combine.input.pointer.*
import top.solvazo.combine.node.LayoutNode
import top.solvazo.data.Offset

interface PointerInputModifierNode {
    val pointerIcon: PointerIcon?
        get() = null

    fun onPointerEvent(node: LayoutNode, type: PointerEventType, position: Offset, delta: Offset)
}
