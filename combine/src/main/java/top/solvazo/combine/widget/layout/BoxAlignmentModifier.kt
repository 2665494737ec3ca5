/*
 * Turns a box child's alignment into BoxParentData as a parent data modifier node, so the box
 * layout can read it per child.
 */
package top.solvazo.combine.widget.layout

import top.solvazo.combine.layout.Alignment
import top.solvazo.combine.modifier.Modifier
import top.solvazo.combine.modifier.ParentDataModifierNode

data class BoxAlignmentModifier(
    val alignment: Alignment,
) : ParentDataModifierNode,
    Modifier.Node<BoxAlignmentModifier> {
    override fun modifyParentData(parentData: Any?) = when (parentData) {
        is BoxParentData -> parentData
        else -> BoxParentData(alignment = alignment)
    }
}
