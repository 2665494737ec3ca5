/*
 * Lays out a three-by-three D-pad into a caller's draw queue, using the current pointers. Each
 * cell gets a child context with its own queue and screen offset. Touches are hit-tested in screen
 * coordinates, while textures are queued in cell-local ones. Each child queue is wrapped with its
 * cell offset and appended to the parent queue. The top-left button is smaller and pushed toward
 * the centre, the top-right cell goes to RightForwardButton, and cells 4, 6 and 8 draw nothing.
 */
package top.solvazo.touchcontroller.common.control.widget.dpad

import top.solvazo.combine.paint.*
import top.solvazo.data.*
import top.solvazo.touchcontroller.common.layout.Context
import top.solvazo.touchcontroller.common.layout.align.Align
import top.solvazo.touchcontroller.common.layout.queue.DrawQueue
import top.solvazo.touchcontroller.common.layout.widget.Texture

class DPad(
    val upTexture: BackgroundTexture,
    val upActiveTexture: BackgroundTexture,
    val downTexture: BackgroundTexture,
    val downActiveTexture: BackgroundTexture,
    val leftTexture: BackgroundTexture,
    val leftActiveTexture: BackgroundTexture,
    val rightTexture: BackgroundTexture,
    val rightActiveTexture: BackgroundTexture,
    val upLeftTexture: BackgroundTexture,
    val upLeftActiveTexture: BackgroundTexture,
    val upRightTexture: BackgroundTexture,
    val upRightActiveTexture: BackgroundTexture,
    val displaySize: IntSize,
    val smallDisplaySize: IntSize,
    val smallButtonOffset: IntOffset,
    val padding: IntPadding,
    val grayWhenActive: Boolean,
) {
    fun layout(context: Context) {
        // Cells are listed row by row; index 2 is null here because it is handled separately
        // below.
        val cells = listOf(
            upLeftTexture to upLeftActiveTexture,
            upTexture to upActiveTexture,
            null,
            leftTexture to leftActiveTexture,
            null,
            rightTexture to rightActiveTexture,
            null,
            downTexture to downActiveTexture,
            null,
        )
        val drawActions = listOf(
            ::TranslatedDrawAction1, ::TranslatedDrawAction2, ::TranslatedDrawAction3,
            ::TranslatedDrawAction4, ::TranslatedDrawAction5, ::TranslatedDrawAction6,
            ::TranslatedDrawAction7, ::TranslatedDrawAction8, ::TranslatedDrawAction9,
        )
        // For a 22 cell, a 14 button and offset (1,1), the left result is (7,7), which puts the
        // top-left button in its cell's bottom-right corner; the right result is (1,7).
        val (leftForwardOffset, rightForwardOffset) = listOf(Align.RIGHT_BOTTOM, Align.LEFT_BOTTOM)
            .map { it.alignOffset(displaySize, smallDisplaySize, smallButtonOffset) }
        cells.forEachIndexed { index, cell ->
            val cellOffset = IntOffset(index % 3 * displaySize.width, index / 3 * displaySize.height)
            val offset = if (index == 0) cellOffset + leftForwardOffset else cellOffset
            val child = context.copy(
                drawQueue = DrawQueue(),
                size = if (index == 0) smallDisplaySize else displaySize,
                screenOffset = context.screenOffset + offset,
            )
            if (index == 2) {
                val pressed = child.touched(rightForwardOffset, smallDisplaySize)
                RightForwardButton(smallDisplaySize, smallButtonOffset, grayWhenActive, this, padding)(child, pressed)
            } else if (cell != null) {
                child.button(cell.first, cell.second, child.touched(IntOffset(0, 0), child.size))
            }
            // Enqueued for every index, empty cells included, together with the cell offset the
            // child's local drawing needs.
            context.drawQueue.enqueue(drawActions[index](child.drawQueue, offset.x, offset.y))
        }
    }

    /**
     * True if any pointer lies in the area at offset within this context; lower edges count and
     * upper edges do not, so x = 0 hits and x = area.width misses.
     */
    private fun Context.touched(offset: IntOffset, area: IntSize) = pointers.any {
        val x = it.x - screenOffset.x - offset.x
        val y = it.y - screenOffset.y - offset.y
        x >= 0 && y >= 0 && x < area.width && y < area.height
    }

    /**
     * When graying, the normal texture is drawn without padding and tinted when pressed; otherwise
     * pressing swaps in the active texture and padding applies.
     */
    private fun Context.button(texture: BackgroundTexture, activeTexture: BackgroundTexture, clicked: Boolean) = when {
        grayWhenActive && clicked -> Texture(texture = texture, color = Color(0xFFAAAAAA.toInt()))
        grayWhenActive -> Texture(texture = texture)
        clicked -> Texture(texture = activeTexture, padding = padding)
        else -> Texture(texture = texture, padding = padding)
    }
}
