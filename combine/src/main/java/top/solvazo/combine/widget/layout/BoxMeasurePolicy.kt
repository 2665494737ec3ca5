/*
 * Measures every child with its minimums dropped and places each one by its own alignment or,
 * failing that, the box's. As a data class, two policies with the same alignment are equal, so
 * Layout does not reassign a policy built anew with the same alignment.
 */
package top.solvazo.combine.widget.layout

import top.solvazo.combine.layout.Alignment
import top.solvazo.combine.layout.measure.*
import top.solvazo.data.IntSize

data class BoxMeasurePolicy(private val alignment: Alignment) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { it.measure(loose) }
        // Takes the largest child, but no less than the minimum; LayoutNode.measure then clamps
        // the result to the maximum.
        val width = maxOf(constraints.minWidth, placeables.maxOfOrNull { it.size.width } ?: 0)
        val height = maxOf(constraints.minHeight, placeables.maxOfOrNull { it.size.height } ?: 0)
        return layout(width, height) {
            placeables.forEachIndexed { index, placeable ->
                val childAlignment = (measurables[index].parentData as? BoxParentData)?.alignment ?: alignment
                // In a 100 by 50 box, a 20 by 10 child with Center lands at 40, 20.
                placeable.place(childAlignment.align(placeable.size, IntSize(width, height)))
            }
        }
    }
}
