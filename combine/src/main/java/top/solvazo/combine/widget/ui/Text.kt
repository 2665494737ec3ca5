/*
 * Lays out a text at the size the composition's text measurer reports, and draws it white from the
 * top-left corner.
 */
package top.solvazo.combine.widget.ui

import androidx.compose.runtime.*
import top.solvazo.combine.data.Text as TextData
import top.solvazo.combine.layout.measure.MeasurePolicy
import top.solvazo.combine.node.NodeRenderer
import top.solvazo.combine.paint.*
import top.solvazo.combine.widget.Layout

@Composable
fun Text(text: TextData) {
    // The size is measured again on every composition; the measure policy is rebuilt only when
    // this size changes.
    val size = LocalTextMeasurer.current(text)
    Layout(
        measurePolicy = remember(size) { MeasurePolicy { _, _ -> layout(size.width, size.height) {} } },
        nodeRenderer = remember(text) { NodeRenderer { canvas, _ -> canvas.drawText(text, 0, 0, Color.WHITE) } },
    )
}
