/*
 * Replaces the pending name in the create dialog's state; the change is ignored when that dialog
 * is not the current state.
 */
package top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets

import top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets.model.PresetsTabModel

internal class NameChangeHandler(private val tabModel: PresetsTabModel) : (String) -> Unit {
    override fun invoke(value: String) = tabModel.updateCreateEmptyState { it.copy(name = value) }
}
