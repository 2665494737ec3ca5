package top.solvazo.combine.modifier.placement

import top.solvazo.combine.layout.measure.Constraints
import top.solvazo.combine.modifier.LayoutModifierNode
import top.solvazo.combine.modifier.Modifier

data class FillMaxWidthModifier(val fraction: Float) : LayoutModifierNode, Modifier.Node<FillMaxWidthModifier> {
    override fun modifyConstraints(constraints: Constraints): Constraints {
        val width = (constraints.maxWidth * fraction).toInt()
        return constraints.copy(minWidth = width, maxWidth = width)
    }
}

fun Modifier.fillMaxWidth(fraction: Float = 1f) = then(FillMaxWidthModifier(fraction))
