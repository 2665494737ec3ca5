/*
 * Draws a slider as three textured layers, all tinted white: an active track up to the handle's
 * centre, an optional inactive track from there to the end, and the handle on top.
 */
package top.solvazo.combine.widget.ui

import top.solvazo.combine.node.NodeRenderer
import top.solvazo.combine.paint.*
import top.solvazo.data.*

data class SliderRenderer(
    private val handleLeftHalfWidth: Int,
    private val handle: BackgroundTexture,
    private val progress: Float,
    private val activeTrack: BackgroundTexture,
    private val inactiveTrack: BackgroundTexture?,
) : NodeRenderer {
    override fun render(canvas: Canvas, size: IntSize) {
        // The handle travels over the width less its own width, so progress 0 is flush left and 1
        // flush right; width 320, a handle 8 wide and progress 0.25 give handleX 78. Progress is
        // not clamped here.
        val handleX = progress * (size.width - handle.size.width)
        val centre = handleX + handleLeftHalfWidth
        val height = size.height.toFloat()
        activeTrack.draw(canvas, Rect(Offset(0f, 0f), Size(centre, height)), Color.WHITE, 1f)
        inactiveTrack?.draw(canvas, Rect(Offset(centre, 0f), Size(size.width - centre, height)), Color.WHITE, 1f)
        handle.draw(canvas, Rect(Offset(handleX, 0f), Size(handle.size.width.toFloat(), height)), Color.WHITE, 1f)
    }
}
