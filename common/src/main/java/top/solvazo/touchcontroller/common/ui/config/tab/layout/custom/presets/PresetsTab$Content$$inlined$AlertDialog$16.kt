package top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import top.solvazo.combine.widget.layout.RowScope

/**
 * Same as the other action rows: no output when the value is null or the action is absent.
 */
class `PresetsTab$Content$$inlined$AlertDialog$16`(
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
