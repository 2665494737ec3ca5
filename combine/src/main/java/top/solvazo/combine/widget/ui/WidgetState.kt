/*
 * Reduces an interaction source's pressed, focused and hovered flags to one state, tested in that
 * order of priority, so pressing a focused, hovered widget yields ACTIVE; the derived state is
 * remembered per source.
 */
package top.solvazo.combine.widget.ui

import androidx.compose.runtime.*
import top.solvazo.combine.input.MutableInteractionSource

enum class WidgetState { NORMAL, HOVER, FOCUSED, ACTIVE }

@Composable
fun widgetState(interactionSource: MutableInteractionSource): State<WidgetState> = remember(interactionSource) {
    derivedStateOf {
        when {
            interactionSource.pressed -> WidgetState.ACTIVE
            interactionSource.focused -> WidgetState.FOCUSED
            interactionSource.hovered -> WidgetState.HOVER
            else -> WidgetState.NORMAL
        }
    }
}
