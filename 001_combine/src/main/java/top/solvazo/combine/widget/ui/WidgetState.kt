package top.solvazo.combine.widget.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import top.solvazo.combine.input.MutableInteractionSource

enum class WidgetState { NORMAL, HOVER, FOCUSED, ACTIVE }

/** Active while pressed, else focused, else hovered, else normal. */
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
