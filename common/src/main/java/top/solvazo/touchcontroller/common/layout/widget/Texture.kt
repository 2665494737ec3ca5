/*
 * Queues one texture drawn over this context's area less the padding, in local coordinates.
 */
package top.solvazo.touchcontroller.common.layout.widget

import top.solvazo.combine.paint.*
import top.solvazo.data.*
import top.solvazo.touchcontroller.common.layout.Context

fun Context.Texture(texture: BackgroundTexture, color: Color = Color.WHITE, padding: IntPadding = IntPadding()) {
    val rect = Rect(
        Offset(padding.left.toFloat(), padding.top.toFloat()),
        Size((size.width - padding.left - padding.right).toFloat(), (size.height - padding.top - padding.bottom).toFloat()),
    )
    // The last argument is the drawn width over the texture's width; a 22 cell with padding 1 and
    // a 32-wide texture gives 20 / 32 = 0.625.
    drawQueue.enqueue { canvas -> texture.draw(canvas, rect, color, rect.size.width / texture.size.width) }
}
