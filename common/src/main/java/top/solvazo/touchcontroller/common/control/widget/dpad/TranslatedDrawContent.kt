/*
 * A no-argument function that replays a draw queue onto the canvas fixed at construction.
 */
package top.solvazo.touchcontroller.common.control.widget.dpad

import top.solvazo.combine.paint.Canvas
import top.solvazo.touchcontroller.common.layout.queue.DrawQueue

class TranslatedDrawContent(
    private val queue: DrawQueue,
    private val canvas: Canvas,
) : () -> Unit {
    override fun invoke() = queue.draw(canvas)
}
