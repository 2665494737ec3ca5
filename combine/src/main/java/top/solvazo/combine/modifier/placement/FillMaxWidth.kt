/*
 * Adds a layout node that pins a node's width to a fraction of the incoming maximum width.
 */
package top.solvazo.combine.modifier.placement

import top.solvazo.combine.layout.measure.Constraints
import top.solvazo.combine.modifier.*

fun Modifier.fillMaxWidth(fraction: Float = 1f) = then(
    object : LayoutModifierNode, Modifier.Node<LayoutModifierNode> {
        override fun modifyConstraints(constraints: Constraints): Constraints {
            // Truncates toward zero: a max of 201 with fraction 0.5 gives 100. Min and max both
            // get this value, so the width is exact.
            val width = (constraints.maxWidth * fraction).toInt()
            return constraints.copy(minWidth = width, maxWidth = width)
        }
    },
)
