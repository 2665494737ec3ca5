/*
 * Forwards the row scope and current dialog value to an optional composable action that draws the
 * edit dialog's buttons.
 */
package top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import top.solvazo.combine.widget.layout.RowScope

class EditDialogActions(
    private val currentValue: MutableState<Any?>,
    private val action: (@Composable (RowScope, Any) -> Unit)?,
) {
    @Composable
    operator fun invoke(row: RowScope) {
        val value = currentValue.value
        // Nothing is drawn while the state is null or when no action was given.
        if (value != null) {
            action?.invoke(
                row,
                value,
            )
        }
    }
}
