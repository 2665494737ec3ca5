/*
 * Replays a group of queued draws at a stored offset. It translates the canvas by offset, runs
 * content built from newQueue and the canvas, then translates back.
 */
package top.solvazo.touchcontroller.common.control.widget.dpad

import top.solvazo.combine.paint.Canvas
import top.solvazo.data.IntOffset
import top.solvazo.touchcontroller.common.layout.queue.DrawQueue

class RightForwardDrawAction(
    private val newQueue: DrawQueue,
    private val offset: IntOffset,
) : (Canvas) -> Unit {
    override fun invoke(canvas: Canvas) {
        val drawContent = TranslatedDrawContent(newQueue, canvas)
        val x = offset.x
        val y = offset.y
        canvas.translate(x, y)
        try {
            drawContent()
        } finally {
            // Because the reverse shift runs in finally, later draws on this canvas stay unshifted
            // even if the content throws.
            canvas.translate(-x, -y)
        }
    }
}
