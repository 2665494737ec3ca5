/*
 * Builds a column child's ColumnParentData, so that chained modifiers can each set a weight or a
 * horizontal alignment.
 */
package top.solvazo.combine.widget.layout

import top.solvazo.combine.layout.Alignment
import top.solvazo.combine.modifier.Modifier
import top.solvazo.combine.modifier.ParentDataModifierNode

data class ColumnModifier(
    val weight: Float? = null,
    val alignment: Alignment.Horizontal? = null,
) : ParentDataModifierNode,
    Modifier.Node<ColumnModifier> {
    /**
     * Set fields win and null ones keep the old value: weight 2f over existing (1f, a) gives (2f,
     * a). Other parent data is discarded.
     */
    override fun modifyParentData(parentData: Any?) = when (parentData) {
        is ColumnParentData -> parentData.copy(
            weight = weight ?: parentData.weight,
            alignment = alignment ?: parentData.alignment,
        )

        else -> ColumnParentData(
            weight = weight,
            alignment = alignment,
        )
    }
}
