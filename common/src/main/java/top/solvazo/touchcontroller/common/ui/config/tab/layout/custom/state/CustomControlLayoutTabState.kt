/*
 * State of the custom layout tab; Enabled carries every preset keyed by UUID, in display order.
 */
package top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.state

import kotlin.uuid.Uuid
import top.solvazo.touchcontroller.common.config.preset.LayoutPreset

sealed class CustomControlLayoutTabState {
    data class Enabled(val allPresets: Map<Uuid, LayoutPreset>) : CustomControlLayoutTabState()
}
