/*
 * Shows the path dialog's body as a single text line taken from the shared dialog state once it is
 * cast to the path state.
 */
package top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import top.solvazo.combine.data.Text as TextData
import top.solvazo.combine.widget.layout.ColumnScope
import top.solvazo.combine.widget.ui.Text
import top.solvazo.touchcontroller.assets.Texts
import top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets.state.PresetsTabState

class PathDialogContent(
    private val currentValue: MutableState<Any?>,
) {
    @Composable
    operator fun invoke(column: ColumnScope) {
        val value = currentValue.value
        if (value != null) {
            val state = value as PresetsTabState.Path
            // A non-null path is shown verbatim; a null path shows the translated path-get-failed
            // message instead.
            val text = state.path?.let { TextData.literal(it) }
                ?: TextData.translatable(Texts.SCREEN_CUSTOM_CONTROL_LAYOUT_PRESETS_PATH_GET_FAILED)
            Text(text)
        }
    }
}
