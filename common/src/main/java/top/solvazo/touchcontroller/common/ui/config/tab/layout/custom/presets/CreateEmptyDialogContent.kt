/*
 * Fills the create-empty dialog body: when the shared state holds a value, it is cast to the
 * create-empty state and handed with the tab model to CreateEmptyContent inside a half-width
 * column.
 */
package top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import top.solvazo.combine.layout.Arrangement
import top.solvazo.combine.modifier.Modifier
import top.solvazo.combine.modifier.placement.fillMaxWidth
import top.solvazo.combine.widget.layout.Column
import top.solvazo.combine.widget.layout.ColumnScope
import top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets.model.PresetsTabModel
import top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets.state.PresetsTabState

class CreateEmptyDialogContent(
    private val currentValue: MutableState<Any?>,
    private val tabModel: PresetsTabModel,
) {
    @Composable
    operator fun invoke(column: ColumnScope) {
        val value = currentValue.value
        if (value != null) {
            // The cast throws ClassCastException if the shared state holds any other type, so this
            // content must only be shown while the state is a create-empty one.
            val currentDialog = value as PresetsTabState.CreateEmpty
            Column(
                modifier = Modifier.fillMaxWidth(0.5f),
                verticalArrangement = Arrangement.spacedBy(4),
            ) {
                CreateEmptyContent(
                    currentDialog,
                    tabModel,
                )(this)
            }
        }
    }
}
