/*
 * Gives measure policies layout(), which packs a size and a placement step. The companion object
 * is the scope LayoutNode passes in.
 */
package top.solvazo.combine.layout.measure

import top.solvazo.data.IntSize

interface MeasureScope {
    fun layout(width: Int, height: Int, placement: () -> Unit) = MeasureResult(IntSize(width, height), placement)

    companion object : MeasureScope
}
