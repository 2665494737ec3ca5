package top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import top.solvazo.combine.widget.layout.RowScope

/**
 * Action row for this dialog; skipped entirely when the state value is null or no action exists.
 */
class `PresetsTab$Content$$inlined$AlertDialog$7`(
    private val currentValue: MutableState<Any?>,
    private val action: (@Composable (RowScope, Any) -> Unit)?,
) {
    @Composable
    operator fun invoke(alertDialog: RowScope) {
        val value = currentValue.value
        if (value != null) {
            action?.invoke(
                alertDialog,
                value,
            )
        }
    }
}
