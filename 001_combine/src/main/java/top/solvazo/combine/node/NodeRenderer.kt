package top.solvazo.combine.node

import top.solvazo.combine.paint.Canvas
import top.solvazo.data.IntSize

/** Draws a node in its own coordinates: (0, 0) is its top left corner. */
fun interface NodeRenderer {
    fun render(canvas: Canvas, size: IntSize)
}
