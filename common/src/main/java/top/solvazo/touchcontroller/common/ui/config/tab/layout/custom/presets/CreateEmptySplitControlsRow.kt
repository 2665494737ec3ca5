/*
 * Renders the split-controls row of the empty-preset form: a translated label followed by a switch
 * that mirrors state.controlInfo.splitControls. Toggles are routed to a SplitControlsChangeHandler
 * built from the tab model. The label comes first, so the parent's spaceBetween arrangement puts
 * it on the left and the switch on the right.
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

internal class CreateEmptySplitControlsRow(
    private val state: PresetsTabState.CreateEmpty,
    private val tabModel: PresetsTabModel,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(row: RowScope) {
        Text(Text.translatable(Texts.SCREEN_CUSTOM_CONTROL_LAYOUT_PRESETS_SPLIT_CONTROLS))
        // Keyed on tabModel, so the handler survives recomposition and is replaced only for a new
        // model.
        val onChange = remember(tabModel) {
            SplitControlsChangeHandler(
                tabModel
            )
        }
        Switch(
            checked = state.controlInfo.splitControls,
            onChange = onChange
        )
    }
}
