/*
 * Selects a preset, either built-in by key or custom by UUID; the serial names "builtin" and
 * "custom" tag which variant is stored.
 */
package top.solvazo.touchcontroller.common.config

import kotlin.uuid.Uuid
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import top.solvazo.touchcontroller.common.config.preset.builtin.key.BuiltinPresetKey

@Serializable
sealed class PresetConfig {
    @Serializable
    @SerialName("builtin")
    data class BuiltIn(val key: BuiltinPresetKey = BuiltinPresetKey()) : PresetConfig()

    /**
     * The UUID is nullable and defaults to null, so a custom entry can be created or decoded
     * without one.
     */
    @Serializable
    @SerialName("custom")
    data class Custom(val uuid: Uuid? = null) : PresetConfig()
}
