package top.solvazo.combine.widget.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import top.solvazo.combine.data.Text as TextData
import top.solvazo.combine.input.MutableInteractionSource
import top.solvazo.combine.layout.measure.MeasurePolicy
import top.solvazo.combine.modifier.Modifier
import top.solvazo.combine.modifier.focus.FocusModifierNode
import top.solvazo.combine.modifier.focus.focusable
import top.solvazo.combine.node.NodeRenderer
import top.solvazo.combine.paint.Color
import top.solvazo.combine.paint.LocalTextMeasurer
import top.solvazo.combine.widget.Layout

private const val KEY_BACKSPACE = 259

/** Shows [placeholder], dimmer, while [text] is empty; a press focuses it, and only then does typing reach [onChange]. */
@Composable
fun EditText(modifier: Modifier = Modifier, text: String, onChange: (String) -> Unit, placeholder: TextData) {
    val interactionSource = remember { MutableInteractionSource() }
    val shown = if (text.isEmpty()) placeholder else TextData.literal(text)
    val textSize = LocalTextMeasurer.current.measure(shown)
    val focused = interactionSource.focused
    Layout(
        modifier = Modifier.focusable(interactionSource).then(EditTextInput(text, onChange)).then(modifier),
        measurePolicy = remember(textSize) {
            MeasurePolicy { _, constraints -> layout(maxOf(constraints.minWidth, textSize.width + 4), textSize.height + 4) {} }
        },
        nodeRenderer = remember(shown, focused) {
            NodeRenderer { canvas, size ->
                canvas.fillRect(0, 0, size.width, size.height, Color(if (focused) 0xFF202040.toInt() else 0xFF202020.toInt()))
                canvas.drawText(shown, 2, 2, if (text.isEmpty()) Color(0xFF909090.toInt()) else Color.WHITE)
            }
        },
    )
}

/** Keeps the text it last sent, so keys that come before the next recomposition add up. */
private class EditTextInput(private var text: String, private val onChange: (String) -> Unit) :
    FocusModifierNode, Modifier.Node<EditTextInput> {
    override fun onCharTyped(char: Char) = change(text + char)

    override fun onKeyPressed(keyCode: Int) {
        if (keyCode == KEY_BACKSPACE && text.isNotEmpty()) change(text.dropLast(1))
    }

    private fun change(newText: String) {
        text = newText
        onChange(newText)
    }
}
