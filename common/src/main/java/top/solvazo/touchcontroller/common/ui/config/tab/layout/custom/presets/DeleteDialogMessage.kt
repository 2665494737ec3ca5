/*
 * A composable function object that adds the translated delete question and then the preset's
 * name, as literal text, to a column; the column argument is not read.
 */
package top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets

import androidx.compose.runtime.Composable
import top.solvazo.combine.data.Text
import top.solvazo.combine.widget.layout.ColumnScope
import top.solvazo.combine.widget.ui.Text
import top.solvazo.touchcontroller.assets.Texts

internal class DeleteDialogMessage(private val presetName: String) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(column: ColumnScope) {
        Text(Text.translatable(Texts.SCREEN_CUSTOM_CONTROL_LAYOUT_PRESETS_DELETE_MESSAGE))
        Text(Text.literal(presetName))
    }
}
