/*
 * Collects draw actions and runs them in insertion order; draw does not clear them, so each call
 * replays them all.
 */
package top.solvazo.touchcontroller.common.layout.queue

import top.solvazo.combine.paint.Canvas

class DrawQueue {
    private val actions = mutableListOf<(Canvas) -> Unit>()

    fun enqueue(action: (Canvas) -> Unit) {
        actions += action
    }

    fun draw(canvas: Canvas) = actions.forEach { it(canvas) }
}
