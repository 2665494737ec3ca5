/*
 * A child as its parent's measure policy sees it: the data its modifiers attach, and a measure
 * step that returns a Placeable.
 */
package top.solvazo.combine.layout.measure

interface Measurable {
    val parentData: Any?

    fun measure(constraints: Constraints): Placeable
}
