/*
 * Which presets dialog is open and its pending data; None means no dialog, and Path holds null
 * when the file was not found.
 */
package top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets.state

import kotlin.uuid.Uuid
import top.solvazo.touchcontroller.common.config.preset.PresetControlInfo

sealed class PresetsTabState {
    data object None : PresetsTabState()

    data class CreateEmpty(val name: String = "", val controlInfo: PresetControlInfo = PresetControlInfo()) : PresetsTabState()

    data class Edit(val uuid: Uuid, val controlInfo: PresetControlInfo) : PresetsTabState()

    data class Delete(val uuid: Uuid) : PresetsTabState()

    data class Path(val path: String?) : PresetsTabState()
}
