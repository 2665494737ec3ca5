/*
 * Places a smaller box inside a larger one, inset by offset from the left or right and from the
 * bottom; RIGHT_BOTTOM of 14 in 22 with offset 1 gives 7.
 */
package top.solvazo.touchcontroller.common.layout.align

import top.solvazo.data.*

enum class Align(private val right: Boolean, private val bottom: Boolean) {
    LEFT_BOTTOM(false, true),
    RIGHT_BOTTOM(true, true);

    fun alignOffset(size: IntSize, displaySize: IntSize, offset: IntOffset) = IntOffset(
        if (right) size.width - displaySize.width - offset.x else offset.x,
        if (bottom) size.height - displaySize.height - offset.y else offset.y,
    )
}
