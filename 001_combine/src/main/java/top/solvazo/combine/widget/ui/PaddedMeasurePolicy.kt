package top.solvazo.combine.widget.ui

import top.solvazo.combine.layout.measure.Constraints
import top.solvazo.combine.layout.measure.Measurable
import top.solvazo.combine.layout.measure.MeasurePolicy
import top.solvazo.combine.layout.measure.MeasureResult
import top.solvazo.combine.layout.measure.MeasureScope
import top.solvazo.data.IntOffset

/** Wraps the children with [padding] on every side. */
internal data class PaddedMeasurePolicy(private val padding: Int) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val inner = Constraints(0, constraints.maxWidth - 2 * padding, 0, constraints.maxHeight - 2 * padding)
        val placeables = measurables.map { it.measure(inner) }
        return layout(
            (placeables.maxOfOrNull { it.size.width } ?: 0) + 2 * padding,
            (placeables.maxOfOrNull { it.size.height } ?: 0) + 2 * padding,
        ) { placeables.forEach { it.place(IntOffset(padding, padding)) } }
    }
}
