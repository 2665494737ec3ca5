/*
 * Shows a dialog as a full-size layer that fills its whole area and takes the clicks there. On
 * that layer a centred panel holds the content column above the action row.
 */
package top.solvazo.combine.widget.ui

import androidx.compose.runtime.*
import top.solvazo.combine.input.MutableInteractionSource
import top.solvazo.combine.layout.*
import top.solvazo.combine.layout.measure.MeasurePolicy
import top.solvazo.combine.modifier.Modifier
import top.solvazo.combine.modifier.pointer.clickable
import top.solvazo.combine.node.NodeRenderer
import top.solvazo.combine.paint.Color
import top.solvazo.combine.widget.Layout
import top.solvazo.combine.widget.layout.*
import top.solvazo.data.IntSize

/** While [visible], covers its space and takes the clicks there; call it last to lie over the screen. */
@Composable
fun AlertDialog(visible: Boolean, content: @Composable ColumnScope.() -> Unit, action: @Composable RowScope.() -> Unit) {
    // Returning before anything is emitted removes the whole dialog from the tree while it is
    // hidden.
    if (!visible) return
    val interactionSource = remember { MutableInteractionSource() }
    // An empty onClick still makes this node a pointer target, so Owner's pointer hit test stops
    // here instead of reaching the nodes beneath it.
    Layout(
        modifier = Modifier.clickable(interactionSource) {},
        measurePolicy = { measurables, constraints ->
            val size = IntSize(constraints.maxWidth, constraints.maxHeight)
            val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
            layout(size.width, size.height) { placeables.forEach { it.place(Alignment.Center.align(it.size, size)) } }
        },
        nodeRenderer = { canvas, size -> canvas.fillRect(0, 0, size.width, size.height, Color(0x80000000.toInt())) },
    ) {
        // The panel wraps its column, so its size follows the content.
        Layout(
            measurePolicy = BoxMeasurePolicy(Alignment.TopStart),
            nodeRenderer = { canvas, size -> canvas.fillRect(0, 0, size.width, size.height, Color(0xFF303030.toInt())) },
        ) {
            // Content and actions are centred across the panel, 6 apart; the actions sit 4 apart
            // in their row.
            Column(verticalArrangement = Arrangement.spacedBy(6), horizontalAlignment = Alignment.CenterHorizontally) {
                Column(content = content)
                Row(horizontalArrangement = Arrangement.spacedBy(4), content = action)
            }
        }
    }
}
