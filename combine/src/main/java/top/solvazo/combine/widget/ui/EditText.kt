/*
 * A single-line text field. It shows the text, or the placeholder in another colour when the text
 * is empty, and sizes itself with LocalTextMeasurer. It edits the text through onChange as Owner
 * sends it focus callbacks for typed chars and key presses, and a press on it gives it focus.
 */
package top.solvazo.combine.widget.ui

import androidx.compose.runtime.*
import top.solvazo.combine.data.Text as TextData
import top.solvazo.combine.input.MutableInteractionSource
import top.solvazo.combine.layout.measure.MeasurePolicy
import top.solvazo.combine.modifier.Modifier
import top.solvazo.combine.modifier.focus.*
import top.solvazo.combine.node.NodeRenderer
import top.solvazo.combine.paint.*
import top.solvazo.combine.widget.Layout

const val KEY_BACKSPACE = 259

@Composable
fun EditText(modifier: Modifier = Modifier, text: String, onChange: (String) -> Unit, placeholder: TextData) {
    val interactionSource = remember { MutableInteractionSource() }
    val shown = if (text.isEmpty()) placeholder else TextData.literal(text)
    // Needs a measurer from the host, which CombineScreen provides; when the text is empty, the
    // placeholder is what gets measured.
    val textSize = LocalTextMeasurer.current(shown)
    val focused = interactionSource.focused
    Layout(
        modifier = Modifier.focusable(interactionSource).then(keyInput(text, onChange)).then(modifier),
        measurePolicy = remember(textSize) {
            // Leaves 2 on each side of the text, matching the draw offset below; the width grows
            // to the minimum when that is larger.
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

/** Keeps the text it last sent, so keys typed before the next recomposition add up. */
private fun keyInput(text: String, onChange: (String) -> Unit) = object : FocusModifierNode, Modifier.Node<FocusModifierNode> {
    var current = text

    // With text "ab" and no recomposition in between, typing c then d sends "abc" and then "abcd".
    override fun onCharTyped(char: Char) = onChange((current + char).also { current = it })

    override fun onKeyPressed(keyCode: Int) {
        // Backspace on empty text sends nothing.
        if (keyCode == KEY_BACKSPACE && current.isNotEmpty()) onChange(current.dropLast(1).also { current = it })
    }
}
