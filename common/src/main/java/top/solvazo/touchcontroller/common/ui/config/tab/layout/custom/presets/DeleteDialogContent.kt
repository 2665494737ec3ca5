/*
 * Shows the delete confirmation body by casting the shared dialog state to the delete state,
 * looking up that preset's name by its uuid, and passing the name to DeleteDialogMessage in a
 * centered column.
 */
package top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import top.solvazo.combine.layout.Alignment
import top.solvazo.combine.layout.Arrangement
import top.solvazo.combine.widget.layout.Column
import top.solvazo.combine.widget.layout.ColumnScope
import top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets.state.PresetsTabState
import top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.state.CustomControlLayoutTabState

class DeleteDialogContent(
    private val currentValue: MutableState<Any?>,
    private val uiState: CustomControlLayoutTabState.Enabled,
) {
    @Composable
    operator fun invoke(column: ColumnScope) {
        val value = currentValue.value
        if (value != null) {
            // Throws ClassCastException if another dialog state is stored here.
            val state = value as PresetsTabState.Delete
            // For a uuid with no entry in allPresets the message shows the literal name ERROR
            // instead of failing.
            val presetName = when (val preset = uiState.allPresets[state.uuid]) {
                null -> "ERROR"
                else -> preset.name
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(4),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                DeleteDialogMessage(
                    presetName,
                )(this)
            }
        }
    }
}
