/*
 * Draws one node at its own origin, because LayoutNode.render has already translated the canvas,
 * using the node's size.
 */
package top.solvazo.combine.node

import top.solvazo.combine.paint.Canvas
import top.solvazo.data.IntSize

fun interface NodeRenderer {
    fun render(canvas: Canvas, size: IntSize)
}
