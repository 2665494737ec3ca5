/*
 * A clickable box sized to its content, whose fill colour shows whether it is pressed.
 */
package top.solvazo.combine.widget.ui

import androidx.compose.runtime.*
import top.solvazo.combine.input.MutableInteractionSource
import top.solvazo.combine.layout.Alignment
import top.solvazo.combine.modifier.Modifier
import top.solvazo.combine.modifier.pointer.clickable
import top.solvazo.combine.node.NodeRenderer
import top.solvazo.combine.paint.Color
import top.solvazo.combine.widget.Layout
import top.solvazo.combine.widget.layout.BoxMeasurePolicy

@Composable
fun Button(onClick: () -> Unit, content: @Composable () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    // Reading pressed during composition means each write by clickable recomposes the button with
    // the other colour.
    val color = Color(if (interactionSource.pressed) 0xFF2F6FE0.toInt() else 0xFF505050.toInt())
    Layout(
        modifier = Modifier.clickable(interactionSource, onClick),
        measurePolicy = BoxMeasurePolicy(Alignment.TopStart),
        nodeRenderer = remember(color) { NodeRenderer { canvas, size -> canvas.fillRect(0, 0, size.width, size.height, color) } },
        content = content,
    )
}
