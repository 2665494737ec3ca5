/*
 * A named preset with its control settings, stored as JSON.
 */
package top.solvazo.touchcontroller.common.config.preset

import kotlinx.serialization.Serializable

@Serializable
data class LayoutPreset(val name: String, val controlInfo: PresetControlInfo)
