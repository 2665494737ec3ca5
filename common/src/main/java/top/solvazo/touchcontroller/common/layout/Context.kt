/*
 * What a widget lays out into: its draw queue, size, screen offset and current pointer positions.
 */
package top.solvazo.touchcontroller.common.layout

import top.solvazo.data.*
import top.solvazo.touchcontroller.common.layout.queue.DrawQueue

data class Context(
    val drawQueue: DrawQueue,
    val size: IntSize,
    val screenOffset: IntOffset,
    val pointers: List<Offset>,
)
