/*
 * Translation keys for the presets screen and its dialog buttons, turned into display text through
 * Text.translatable; as const vals they are inlined wherever they are used.
 */
package top.solvazo.touchcontroller.assets

object Texts {
    const val SCREEN_CUSTOM_CONTROL_LAYOUT_PRESETS_NAME_PLACEHOLDER = "touchcontroller.presets.name_placeholder"
    const val SCREEN_CUSTOM_CONTROL_LAYOUT_PRESETS_SPLIT_CONTROLS = "touchcontroller.presets.split_controls"
    const val SCREEN_CUSTOM_CONTROL_LAYOUT_PRESETS_DISABLE_TOUCH_GESTURES = "touchcontroller.presets.disable_touch_gestures"
    const val SCREEN_CUSTOM_CONTROL_LAYOUT_PRESETS_DISABLE_CROSSHAIR = "touchcontroller.presets.disable_crosshair"
    const val SCREEN_CUSTOM_CONTROL_LAYOUT_PRESETS_PATH_GET_FAILED = "touchcontroller.presets.path_get_failed"
    /**
     * Shown as the delete dialog's question, followed by the preset's name.
     */
    const val SCREEN_CUSTOM_CONTROL_LAYOUT_PRESETS_DELETE_MESSAGE = "touchcontroller.presets.delete_message"
    const val SCREEN_CUSTOM_CONTROL_LAYOUT_PRESETS_CREATE = "touchcontroller.presets.create"
    const val SCREEN_CUSTOM_CONTROL_LAYOUT_PRESETS_EDIT = "touchcontroller.presets.edit"
    const val SCREEN_CUSTOM_CONTROL_LAYOUT_PRESETS_PATH = "touchcontroller.presets.path"
    const val SCREEN_CUSTOM_CONTROL_LAYOUT_PRESETS_DELETE = "touchcontroller.presets.delete"
    /**
     * OK and CANCEL lack the presets prefix and label the dialogs' confirm and dismiss buttons.
     */
    const val OK = "touchcontroller.ok"
    const val CANCEL = "touchcontroller.cancel"
}
