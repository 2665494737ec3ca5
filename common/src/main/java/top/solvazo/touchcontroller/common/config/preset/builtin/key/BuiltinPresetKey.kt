/*
 * A key with no data: any two instances are equal and hash to 0.
 */
package top.solvazo.touchcontroller.common.config.preset.builtin.key

import kotlinx.serialization.Serializable

@Serializable
class BuiltinPresetKey {
    override fun equals(other: Any?) = other is BuiltinPresetKey

    override fun hashCode() = 0
}
