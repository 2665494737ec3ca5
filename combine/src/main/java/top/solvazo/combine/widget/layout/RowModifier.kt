/*
 * Builds a row child's RowParentData, so that chained modifiers can each set a weight or a
 * vertical alignment.
 */
package top.solvazo.combine.widget.layout

import top.solvazo.combine.layout.Alignment
import top.solvazo.combine.modifier.Modifier
import top.solvazo.combine.modifier.ParentDataModifierNode

data class RowModifier(
    val weight: Float? = null,
    val alignment: Alignment.Vertical? = null,
) : ParentDataModifierNode,
    Modifier.Node<RowModifier> {
    /**
     * Set fields win and null ones keep the old value: alignment b over existing (1f, a) gives
     * (1f, b). Other parent data is discarded.
     */
    override fun modifyParentData(parentData: Any?) = when (parentData) {
        is RowParentData -> parentData.copy(
            weight = weight ?: parentData.weight,
            alignment = alignment ?: parentData.alignment,
        )

        else -> RowParentData(
            weight = weight,
            alignment = alignment,
        )
    }
}
