/*
 * Sets disableTouchGesture in the create dialog's pending settings and keeps the name and the
 * other flags; the update is ignored outside the create state.
 */
package top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets

import top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets.model.PresetsTabModel

internal class DisableTouchGesturesChangeHandler(private val tabModel: PresetsTabModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = tabModel.updateCreateEmptyState {
        it.copy(controlInfo = it.controlInfo.copy(disableTouchGesture = value))
    }
}
