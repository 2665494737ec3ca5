/*
 * Column content modifiers: weight and alignment each append a ColumnModifier that carries only
 * that value.
 */
package top.solvazo.combine.widget.layout

import top.solvazo.combine.layout.Alignment
import top.solvazo.combine.modifier.Modifier

interface ColumnScope {
    fun Modifier.weight(weight: Float) = then(ColumnModifier(weight = weight))

    fun Modifier.alignment(alignment: Alignment.Horizontal) = then(ColumnModifier(alignment = alignment))

    companion object : ColumnScope
}
