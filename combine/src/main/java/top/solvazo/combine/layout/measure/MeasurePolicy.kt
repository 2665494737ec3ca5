/*
 * Sizes and places a node's children; the MeasureScope receiver supplies layout().
 */
package top.solvazo.combine.layout.measure

fun interface MeasurePolicy {
    fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult
}
