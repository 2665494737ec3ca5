/*
 * Composes the edit dialog's body as a single row that fills the width, with its items spread to
 * both edges and centred vertically.
 */
package top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets

import androidx.compose.runtime.Composable
import top.solvazo.combine.layout.*
import top.solvazo.combine.modifier.Modifier
import top.solvazo.combine.modifier.placement.fillMaxWidth
import top.solvazo.combine.widget.layout.*
import top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets.model.PresetsTabModel
import top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets.state.PresetsTabState

internal class EditContent(
    private val state: PresetsTabState.Edit,
    private val tabModel: PresetsTabModel,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(column: ColumnScope) {
        // The split-controls row object is built on each composition and invoked with this row's
        // scope as its argument.
        Row(Modifier.fillMaxWidth(), Arrangement.spaceBetween, Alignment.CenterVertically) {
            EditSplitControlsRow(state, tabModel)(this)
        }
    }
}
