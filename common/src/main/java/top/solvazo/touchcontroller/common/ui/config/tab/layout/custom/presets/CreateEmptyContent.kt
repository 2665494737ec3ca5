/*
 * Lays out the form for creating an empty preset inside the caller's column. It shows a full-width
 * name field, then three labelled switch rows in order: split controls, disable touch gestures and
 * disable crosshair. Every part reads what it shows from the one CreateEmpty state given at
 * construction. Each change handler is built from the same tab model, so edits are passed to that
 * model rather than stored here.
 */
package top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import top.solvazo.combine.data.Text
import top.solvazo.combine.layout.Alignment
import top.solvazo.combine.layout.Arrangement
import top.solvazo.combine.modifier.Modifier
import top.solvazo.combine.modifier.placement.fillMaxWidth
import top.solvazo.combine.widget.layout.ColumnScope
import top.solvazo.combine.widget.layout.Row
import top.solvazo.combine.widget.ui.EditText
import top.solvazo.touchcontroller.assets.Texts
import top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets.model.PresetsTabModel
import top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets.state.PresetsTabState

internal class CreateEmptyContent(
    private val state: PresetsTabState.CreateEmpty,
    private val tabModel: PresetsTabModel,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(column: ColumnScope) {
        // remember keyed on tabModel keeps this handler across recompositions and builds a new one
        // only for a different model, so the text field gets the same instance each time.
        val onChange = remember(tabModel) {
            NameChangeHandler(
                tabModel
            )
        }
        EditText(
            modifier = Modifier.fillMaxWidth(),
            text = state.name,
            onChange = onChange,
            placeholder = Text.translatable(Texts.SCREEN_CUSTOM_CONTROL_LAYOUT_PRESETS_NAME_PLACEHOLDER)
        )
        // Each row is a fresh function object, created inside the row content and invoked at once
        // with the row scope. Because each row emits its label before its switch, spaceBetween
        // pushes the label to the left edge and the switch to the right, and CenterVertically
        // lines them up.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            content = { CreateEmptySplitControlsRow(
                state = state,
                tabModel = tabModel
            )(this) }
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            content = { CreateEmptyDisableTouchGesturesRow(
                state = state,
                tabModel = tabModel
            )(this) }
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            content = { CreateEmptyDisableCrosshairRow(
                state = state,
                tabModel = tabModel
            )(this) }
        )
    }
}
