/*
 * Renders the disable-touch-gestures row of the empty-preset form: a translated label followed by
 * a switch reflecting state.controlInfo.disableTouchGesture. Changes go to a
 * DisableTouchGesturesChangeHandler made from the tab model. The switch shows only what the state
 * object given at construction holds.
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

internal class CreateEmptyDisableTouchGesturesRow(
    private val state: PresetsTabState.CreateEmpty,
    private val tabModel: PresetsTabModel,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(row: RowScope) {
        Text(Text.translatable(Texts.SCREEN_CUSTOM_CONTROL_LAYOUT_PRESETS_DISABLE_TOUCH_GESTURES))
        // remember keyed on tabModel keeps one handler across recompositions and makes a new one
        // only for a different model.
        val onChange = remember(tabModel) {
            DisableTouchGesturesChangeHandler(
                tabModel
            )
        }
        Switch(
            checked = state.controlInfo.disableTouchGesture,
            onChange = onChange
        )
    }
}
