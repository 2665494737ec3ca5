/*
 * Draws the up-right diagonal piece of a DPad into a private DrawQueue, then enqueues one
 * RightForwardDrawAction on the caller's queue to replay that queue shifted by the computed
 * offset. The piece takes smallDisplaySize and sits at the left-bottom of the parent area, moved
 * by smallButtonOffset. grayWhenActive and clicked together choose the texture, the tint and the
 * padding.
 */
package top.solvazo.touchcontroller.common.control.widget.dpad

import top.solvazo.combine.paint.Color
import top.solvazo.data.IntOffset
import top.solvazo.data.IntPadding
import top.solvazo.data.IntSize
import top.solvazo.touchcontroller.common.layout.Context
import top.solvazo.touchcontroller.common.layout.align.Align
import top.solvazo.touchcontroller.common.layout.queue.DrawQueue
import top.solvazo.touchcontroller.common.layout.widget.Texture

internal class RightForwardButton(
    private val smallDisplaySize: IntSize,
    private val smallButtonOffset: IntOffset,
    private val grayWhenActive: Boolean,
    private val pad: DPad,
    private val padding: IntPadding,
) : (Context, Boolean) -> Unit {
    override fun invoke(context: Context, clicked: Boolean) {
        // Gives the offset within the parent's area. The same value goes into screenOffset and
        // into the draw action, so the screen position and the canvas shift agree.
        val alignedOffset =
            Align.LEFT_BOTTOM.alignOffset(context.size, smallDisplaySize, smallButtonOffset)
        val newQueue = DrawQueue()
        // The child draws into newQueue rather than the parent queue, so all of its output can
        // later be shifted as one group.
        val currentContext = context.copy(
            drawQueue = newQueue,
            size = smallDisplaySize,
            screenOffset = context.screenOffset + alignedOffset
        )

        // Each pair of the two flags gets its own look. Gray mode always uses upRightTexture and
        // adds a fixed color only when clicked. Otherwise padding applies, and clicked switches to
        // upRightActiveTexture.
        when (grayWhenActive to clicked) {
            true to false -> {
                currentContext.Texture(texture = pad.upRightTexture)
            }

            true to true -> {
                currentContext.Texture(
                    texture = pad.upRightTexture,
                    color = Color(0xFFAAAAAA.toInt())
                )
            }

            false to false -> {
                currentContext.Texture(
                    texture = pad.upRightTexture,
                    padding = padding
                )
            }

            false to true -> {
                currentContext.Texture(
                    texture = pad.upRightActiveTexture,
                    padding = padding
                )
            }

            else -> {}
        }
        // This runs after the child has drawn, so newQueue already holds its draws when it is
        // enqueued.
        context.drawQueue.enqueue(RightForwardDrawAction(newQueue, alignedOffset))
    }
}
