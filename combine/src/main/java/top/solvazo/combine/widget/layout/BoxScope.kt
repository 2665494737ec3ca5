/*
 * Lets box content add a BoxAlignmentModifier through Modifier.alignment; the companion is the
 * receiver Box passes.
 */
package top.solvazo.combine.widget.layout

import top.solvazo.combine.layout.Alignment
import top.solvazo.combine.modifier.Modifier

interface BoxScope {
    fun Modifier.alignment(alignment: Alignment) = then(BoxAlignmentModifier(alignment))

    companion object : BoxScope
}
