/*
 * A modifier node that rewrites the constraints a node is measured with; these nodes apply in
 * modifier order.
 */
package top.solvazo.combine.modifier

import top.solvazo.combine.layout.measure.Constraints

interface LayoutModifierNode {
    fun modifyConstraints(constraints: Constraints): Constraints
}
