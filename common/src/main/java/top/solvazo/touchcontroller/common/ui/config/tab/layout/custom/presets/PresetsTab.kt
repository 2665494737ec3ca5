/*
 * Composes the presets tab from a model: a column with one row per stored preset, holding its name
 * and edit, path and delete buttons, then a create button, followed by four alert dialogs. The
 * buttons only call the model, which sets its dialog state or saves, and recomposition follows the
 * model's uiState and state. At most one dialog's condition is true at a time, because the model
 * holds a single state.
 */
package top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets

import androidx.compose.runtime.*
import top.solvazo.combine.data.Text
import top.solvazo.combine.layout.*
import top.solvazo.combine.widget.layout.*
import top.solvazo.combine.widget.ui.*
import top.solvazo.touchcontroller.assets.Texts
import top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets.model.PresetsTabModel
import top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets.state.PresetsTabState

object PresetsTab {
    @Composable
    fun Content(tabModel: PresetsTabModel) {
        val uiState = tabModel.uiState
        Column(verticalArrangement = Arrangement.spacedBy(4)) {
            // Rows follow the map's order: name order after loading, with presets created in this
            // session added at the end.
            uiState.allPresets.forEach { (uuid, preset) ->
                Row(horizontalArrangement = Arrangement.spacedBy(4), verticalAlignment = Alignment.CenterVertically) {
                    Text(Text.literal(preset.name))
                    TextButton(Texts.SCREEN_CUSTOM_CONTROL_LAYOUT_PRESETS_EDIT) { tabModel.openEditDialog(uuid) }
                    TextButton(Texts.SCREEN_CUSTOM_CONTROL_LAYOUT_PRESETS_PATH) { tabModel.openPathDialog(uuid) }
                    TextButton(Texts.SCREEN_CUSTOM_CONTROL_LAYOUT_PRESETS_DELETE) { tabModel.openDeleteDialog(uuid) }
                }
            }
            TextButton(Texts.SCREEN_CUSTOM_CONTROL_LAYOUT_PRESETS_CREATE, tabModel::openCreateEmptyDialog)
        }

        val createEmpty = dialogValue<PresetsTabState.CreateEmpty>(tabModel)
        AlertDialog(createEmpty.value != null, { CreateEmptyDialogContent(createEmpty, tabModel)(this) }) {
            CreateEmptyDialogActions(createEmpty) { _, _ ->
                TextButton(Texts.SCREEN_CUSTOM_CONTROL_LAYOUT_PRESETS_CREATE, tabModel::create)
                TextButton(Texts.CANCEL, tabModel::closeDialog)
            }(this)
        }
        val edit = dialogValue<PresetsTabState.Edit>(tabModel)
        AlertDialog(edit.value != null, { EditDialogContent(edit, tabModel)(this) }) {
            EditDialogActions(edit) { _, _ ->
                TextButton(Texts.OK, tabModel::edit)
                TextButton(Texts.CANCEL, tabModel::closeDialog)
            }(this)
        }
        val delete = dialogValue<PresetsTabState.Delete>(tabModel)
        AlertDialog(delete.value != null, { DeleteDialogContent(delete, uiState)(this) }) {
            DeleteDialogActions(delete) { _, _ ->
                TextButton(Texts.SCREEN_CUSTOM_CONTROL_LAYOUT_PRESETS_DELETE, tabModel::delete)
                TextButton(Texts.CANCEL, tabModel::closeDialog)
            }(this)
        }
        val path = dialogValue<PresetsTabState.Path>(tabModel)
        AlertDialog(path.value != null, { PathDialogContent(path)(this) }) {
            PathDialogActions(path) { _, _ -> TextButton(Texts.OK, tabModel::closeDialog) }(this)
        }
    }

    @Composable
    private inline fun <reified T : PresetsTabState> dialogValue(tabModel: PresetsTabModel): MutableState<Any?> =
        remember { mutableStateOf<Any?>(null) }.apply { value = tabModel.state as? T }

    @Composable
    private fun TextButton(key: String, onClick: () -> Unit) = Button(onClick) { Text(Text.translatable(key)) }
}
