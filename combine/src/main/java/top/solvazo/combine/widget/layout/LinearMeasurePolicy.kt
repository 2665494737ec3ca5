/*
 * Measures a row or a column along one main axis. Children without weight are measured first, in
 * order, each limited to the space the earlier ones left. The remainder is then split among the
 * weighted children by weight and given to them exactly. The arrangement turns the main sizes into
 * positions, and each child is aligned on the cross axis by its own parent data or by the policy's
 * default.
 */
package top.solvazo.combine.widget.layout

import top.solvazo.combine.layout.Arrangement
import top.solvazo.combine.layout.measure.*
import top.solvazo.data.*

internal class LinearMeasurePolicy(
    private val horizontal: Boolean,
    private val arrangement: Arrangement,
    private val crossAlign: (size: Int, space: Int) -> Int,
) : MeasurePolicy {
    private fun weightOf(data: Any?) = if (horizontal) (data as? RowParentData)?.weight else (data as? ColumnParentData)?.weight

    private fun alignOf(data: Any?) =
        if (horizontal) (data as? RowParentData)?.alignment?.let { it::align } else (data as? ColumnParentData)?.alignment?.let { it::align }

    // Width is the main axis when horizontal and height otherwise; of builds a size back from a
    // main and a cross value.
    private val IntSize.main get() = if (horizontal) width else height
    private val IntSize.cross get() = if (horizontal) height else width

    private fun of(main: Int, cross: Int) = if (horizontal) IntSize(main, cross) else IntSize(cross, main)

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val min = IntSize(constraints.minWidth, constraints.minHeight)
        val max = IntSize(constraints.maxWidth, constraints.maxHeight)
        // The cross size may range from zero up to the incoming cross maximum.
        fun Measurable.measure(mainMin: Int, mainMax: Int): Placeable {
            val low = of(mainMin, 0)
            val high = of(mainMax, max.cross)
            return measure(Constraints(low.width, high.width, low.height, high.height))
        }
        val weights = measurables.map { weightOf(it.parentData) }
        val placeables = arrayOfNulls<Placeable>(measurables.size)
        // Gaps are reserved before any child: three children with spacing 4 start at 8, while
        // spaceBetween reserves nothing here.
        var used = arrangement.spacing * (measurables.size - 1).coerceAtLeast(0)
        measurables.forEachIndexed { index, measurable ->
            if (weights[index] == null) {
                // Earlier children take space first, so a later one can get a main maximum of
                // zero.
                placeables[index] = measurable.measure(0, (max.main - used).coerceAtLeast(0)).also { used += it.size.main }
            }
        }
        val totalWeight = weights.sumOf { it?.toDouble() ?: 0.0 }
        val left = (max.main - used).coerceAtLeast(0)
        measurables.forEachIndexed { index, measurable ->
            val share = weights[index]?.let { (left * it / totalWeight).toInt() }
            if (share != null) placeables[index] = measurable.measure(share, share)
        }
        // Every index was filled by one of the two passes, so no entry is null here.
        val children = placeables.requireNoNulls()
        val size = of(
            maxOf(min.main, if (totalWeight > 0) max.main else used),
            maxOf(min.cross, children.maxOfOrNull { it.size.cross } ?: 0),
        )
        // In a 100-wide row with spacing 4, a 30-wide child followed by the 15 and 46 shares above
        // gets positions 0, 34 and 53.
        val positions = arrangement.arrange(size.main, children.map { it.size.main })
        return layout(size.width, size.height) {
            children.forEachIndexed { index, child ->
                val align = alignOf(measurables[index].parentData) ?: crossAlign
                val place = of(positions[index], align(child.size.cross, size.cross))
                child.place(IntOffset(place.width, place.height))
            }
        }
    }
}
