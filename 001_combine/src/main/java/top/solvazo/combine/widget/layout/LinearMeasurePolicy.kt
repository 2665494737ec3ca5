package top.solvazo.combine.widget.layout

import top.solvazo.combine.layout.Arrangement
import top.solvazo.combine.layout.measure.Constraints
import top.solvazo.combine.layout.measure.Measurable
import top.solvazo.combine.layout.measure.MeasurePolicy
import top.solvazo.combine.layout.measure.MeasureResult
import top.solvazo.combine.layout.measure.MeasureScope
import top.solvazo.combine.layout.measure.Placeable
import top.solvazo.data.IntOffset

/**
 * Row (horizontal) and Column: children without weight take what they need first; weighted
 * children share the main-axis space left, in proportion to their weights.
 */
internal class LinearMeasurePolicy(
    private val horizontal: Boolean,
    private val arrangement: Arrangement,
    private val weightOf: (parentData: Any?) -> Float?,
    private val crossAlign: (parentData: Any?, size: Int, space: Int) -> Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val mainMax = if (horizontal) constraints.maxWidth else constraints.maxHeight
        val mainMin = if (horizontal) constraints.minWidth else constraints.minHeight
        val crossMax = if (horizontal) constraints.maxHeight else constraints.maxWidth
        val crossMin = if (horizontal) constraints.minHeight else constraints.minWidth
        fun childConstraints(min: Int, max: Int) =
            if (horizontal) Constraints(min, max, 0, crossMax) else Constraints(0, crossMax, min, max)
        fun main(placeable: Placeable) = if (horizontal) placeable.size.width else placeable.size.height
        fun cross(placeable: Placeable) = if (horizontal) placeable.size.height else placeable.size.width

        val weights = measurables.map { weightOf(it.parentData) }
        val placeables = arrayOfNulls<Placeable>(measurables.size)
        var used = arrangement.spacing * (measurables.size - 1).coerceAtLeast(0)
        measurables.forEachIndexed { index, measurable ->
            if (weights[index] == null) {
                placeables[index] = measurable.measure(childConstraints(0, (mainMax - used).coerceAtLeast(0)))
                used += main(placeables[index]!!)
            }
        }
        val totalWeight = weights.sumOf { it?.toDouble() ?: 0.0 }
        val remaining = (mainMax - used).coerceAtLeast(0)
        measurables.forEachIndexed { index, measurable ->
            weights[index]?.let { weight ->
                val share = (remaining * weight / totalWeight).toInt()
                placeables[index] = measurable.measure(childConstraints(share, share))
            }
        }
        val children = placeables.requireNoNulls().toList()
        val mainSize = maxOf(mainMin, if (totalWeight > 0) mainMax else used)
        val crossSize = maxOf(crossMin, children.maxOfOrNull(::cross) ?: 0)
        val positions = arrangement.arrange(mainSize, children.map(::main))
        return layout(if (horizontal) mainSize else crossSize, if (horizontal) crossSize else mainSize) {
            children.forEachIndexed { index, placeable ->
                val crossPosition = crossAlign(measurables[index].parentData, cross(placeable), crossSize)
                placeable.place(
                    if (horizontal) IntOffset(positions[index], crossPosition) else IntOffset(crossPosition, positions[index])
                )
            }
        }
    }
}
