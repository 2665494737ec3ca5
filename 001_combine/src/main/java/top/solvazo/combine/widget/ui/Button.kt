package top.solvazo.combine.widget.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import top.solvazo.combine.input.MutableInteractionSource
import top.solvazo.combine.modifier.Modifier
import top.solvazo.combine.modifier.pointer.clickable
import top.solvazo.combine.node.NodeRenderer
import top.solvazo.combine.paint.Color
import top.solvazo.combine.widget.Layout

@Composable
fun Button(onClick: () -> Unit, content: @Composable () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val state by widgetState(interactionSource)
    val color = when (state) {
        WidgetState.ACTIVE -> Color(0xFF2F6FE0.toInt())
        WidgetState.HOVER -> Color(0xFF686868.toInt())
        else -> Color(0xFF505050.toInt())
    }
    Layout(
        modifier = Modifier.clickable(interactionSource, onClick),
        measurePolicy = PaddedMeasurePolicy(3),
        nodeRenderer = remember(color) { NodeRenderer { canvas, size -> canvas.fillRect(0, 0, size.width, size.height, color) } },
        content = content,
    )
}
