/*
 * Composes a fixed 20 by 10 toggle that paints a background fill and a white square knob, and
 * reports the flipped value when clicked.
 */
package top.solvazo.combine.widget.ui

import androidx.compose.runtime.*
import top.solvazo.combine.input.MutableInteractionSource
import top.solvazo.combine.layout.measure.MeasurePolicy
import top.solvazo.combine.modifier.Modifier
import top.solvazo.combine.modifier.pointer.clickable
import top.solvazo.combine.node.NodeRenderer
import top.solvazo.combine.paint.Color
import top.solvazo.combine.widget.Layout

@Composable
fun Switch(checked: Boolean, onChange: (Boolean) -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    // A click only calls onChange with the opposite value; the drawing changes when the caller
    // passes the new checked back in, which also rebuilds the renderer.
    Layout(
        modifier = Modifier.clickable(interactionSource) { onChange(!checked) },
        measurePolicy = remember { MeasurePolicy { _, _ -> layout(20, 10) {} } },
        nodeRenderer = remember(checked) {
            NodeRenderer { canvas, size ->
                canvas.fillRect(0, 0, size.width, size.height, Color(if (checked) 0xFF3A9E4A.toInt() else 0xFF6A6A6A.toInt()))
                // The knob is a square whose side is the height, at x = width - height (10 for a
                // 20 by 10 switch) when checked and at 0 otherwise.
                canvas.fillRect(if (checked) size.width - size.height else 0, 0, size.height, size.height, Color.WHITE)
            }
        },
    )
}
