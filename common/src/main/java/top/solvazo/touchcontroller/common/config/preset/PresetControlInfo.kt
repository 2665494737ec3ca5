/*
 * Three on/off control options of a preset, each off by default.
 */
package top.solvazo.touchcontroller.common.config.preset

import kotlinx.serialization.Serializable

@Serializable
data class PresetControlInfo(
    val splitControls: Boolean = false,
    val disableTouchGesture: Boolean = false,
    val disableCrosshair: Boolean = false,
)
