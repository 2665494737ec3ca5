/*
 * Fills the edit dialog with the editing form for one preset when currentValue holds an Edit
 * state. The form is an EditContent object built from that state and the tab model and invoked
 * inside a column. Because currentValue is a MutableState read during composition, reassigning it
 * recomposes the dialog body with the new state.
 */
package top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import top.solvazo.combine.layout.Arrangement
import top.solvazo.combine.modifier.Modifier
import top.solvazo.combine.modifier.placement.fillMaxWidth
import top.solvazo.combine.widget.layout.Column
import top.solvazo.combine.widget.layout.ColumnScope
import top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets.model.PresetsTabModel
import top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets.state.PresetsTabState

/**
 * Body of the edit dialog, drawn into its column scope from the value held in
 * currentValue.
 */
class EditDialogContent(
    private val currentValue: MutableState<Any?>,
    private val tabModel: PresetsTabModel,
) : (@Composable (ColumnScope) -> Unit) {
    /**
     * The cast accepts null or an Edit state, and any other non-null value in currentValue throws
     * ClassCastException. The column takes half the available width and keeps a gap of 4 between
     * the form's rows.
     */
    @Composable
    override fun invoke(column: ColumnScope) {
        // Nothing is drawn while the dialog holds no value
        (currentValue.value as PresetsTabState.Edit?)?.let { state ->
            Column(
                modifier = Modifier.fillMaxWidth(0.5f),
                verticalArrangement = Arrangement.spacedBy(4),
                content = { EditContent(
                    state = state,
                    tabModel = tabModel
                )(this) }
            )
        }
    }
}
