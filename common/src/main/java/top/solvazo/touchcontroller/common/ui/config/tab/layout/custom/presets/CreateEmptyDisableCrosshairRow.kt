/*
 * Renders the disable-crosshair row of the empty-preset form: a translated label, then a switch
 * whose position comes from state.controlInfo.disableCrosshair. Toggles are handed to a
 * DisableCrosshairChangeHandler built from the tab model, and the row keeps no state of its own.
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

internal class CreateEmptyDisableCrosshairRow(
    private val state: PresetsTabState.CreateEmpty,
    private val tabModel: PresetsTabModel,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(row: RowScope) {
        Text(Text.translatable(Texts.SCREEN_CUSTOM_CONTROL_LAYOUT_PRESETS_DISABLE_CROSSHAIR))
        // Remembered per tabModel, so recomposition reuses one handler until the model instance
        // changes.
        val onChange = remember(tabModel) {
            DisableCrosshairChangeHandler(
                tabModel
            )
        }
        Switch(
            checked = state.controlInfo.disableCrosshair,
            onChange = onChange
        )
    }
}
