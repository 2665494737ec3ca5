/*
 * Replays newQueue's content with the canvas translated by (x, y). Reversing the translation
 * inside finally keeps the canvas origin unchanged after the call, however drawing ends.
 */
package top.solvazo.touchcontroller.common.control.widget.dpad

import top.solvazo.combine.paint.Canvas
import top.solvazo.touchcontroller.common.layout.queue.DrawQueue

class TranslatedDrawAction9(
    private val newQueue: DrawQueue,
    private val x: Int,
    private val y: Int,
) : (Canvas) -> Unit {
    override fun invoke(canvas: Canvas) {
        val drawContent = TranslatedDrawContent(newQueue, canvas)
        canvas.translate(x, y)
        try {
            drawContent()
        } finally {
            canvas.translate(-x, -y)
        }
    }
}
