/*
 * Row content modifiers: weight and alignment each append a RowModifier that carries only that
 * value.
 */
package top.solvazo.combine.widget.layout

import top.solvazo.combine.layout.Alignment
import top.solvazo.combine.modifier.Modifier

interface RowScope {
    fun Modifier.weight(weight: Float) = then(RowModifier(weight = weight))

    fun Modifier.alignment(alignment: Alignment.Vertical) = then(RowModifier(alignment = alignment))

    companion object : RowScope
}
