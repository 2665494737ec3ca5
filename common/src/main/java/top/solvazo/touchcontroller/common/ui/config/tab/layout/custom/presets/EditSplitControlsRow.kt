/*
 * Renders the split-controls row of the preset edit form from an Edit state: a translated label
 * and a switch showing state.controlInfo.splitControls. Toggling is sent to an
 * EditSplitControlsChangeHandler created from the tab model, mirroring the empty-preset version
 * but with the edit-specific handler.
 */
package top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import top.solvazo.combine.data.Text
import top.solvazo.combine.widget.layout.RowScope
import top.solvazo.combine.widget.ui.Switch
import top.solvazo.combine.widget.ui.Text
import top.solvazo.touchcontroller.assets.Texts
import top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets.model.PresetsTabModel
import top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets.state.PresetsTabState

internal class EditSplitControlsRow(
    private val state: PresetsTabState.Edit,
    private val tabModel: PresetsTabModel,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(row: RowScope) {
        Text(Text.translatable(Texts.SCREEN_CUSTOM_CONTROL_LAYOUT_PRESETS_SPLIT_CONTROLS))
        // Remembered per tabModel, so one handler is reused across recompositions until the model
        // changes.
        val onChange = remember(tabModel) {
            EditSplitControlsChangeHandler(
                tabModel
            )
        }
        Switch(
            checked = state.controlInfo.splitControls,
            onChange = onChange
        )
    }
}
