/*
 * Holds the presets tab's list and its open dialog as Compose state, so composables that read them
 * recompose when they change. Dialogs open by setting state, and the update functions apply only
 * while the matching dialog is open. create, edit and delete write through the store first, then
 * rebuild the map and close the dialog.
 */
package top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets.model

import androidx.compose.runtime.*
import kotlin.uuid.Uuid
import top.solvazo.touchcontroller.common.config.preset.*
import top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets.state.PresetsTabState
import top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.state.CustomControlLayoutTabState

class PresetsTabModel(private val store: PresetStore) {
    var uiState by mutableStateOf(CustomControlLayoutTabState.Enabled(store.load()))
        private set
    var state by mutableStateOf<PresetsTabState>(PresetsTabState.None)
        private set

    fun openCreateEmptyDialog() { state = PresetsTabState.CreateEmpty() }

    fun openEditDialog(uuid: Uuid) {
        // An unknown UUID leaves the state unchanged, so no edit dialog opens.
        uiState.allPresets[uuid]?.let { state = PresetsTabState.Edit(uuid, it.controlInfo) }
    }

    fun openDeleteDialog(uuid: Uuid) { state = PresetsTabState.Delete(uuid) }

    /**
     * The path is null when the preset's file does not exist.
     */
    fun openPathDialog(uuid: Uuid) { state = PresetsTabState.Path(store.path(uuid)?.toString()) }

    fun updateCreateEmptyState(update: (PresetsTabState.CreateEmpty) -> PresetsTabState.CreateEmpty) {
        (state as? PresetsTabState.CreateEmpty)?.let { state = update(it) }
    }

    fun updateEditState(update: (PresetsTabState.Edit) -> PresetsTabState.Edit) {
        (state as? PresetsTabState.Edit)?.let { state = update(it) }
    }

    fun create() {
        val createEmpty = state as? PresetsTabState.CreateEmpty ?: return
        save(Uuid.random(), LayoutPreset(createEmpty.name, createEmpty.controlInfo))
    }

    fun edit() {
        val edit = state as? PresetsTabState.Edit ?: return
        // Only the settings change and the name is kept; if the preset is gone, nothing is saved
        // and the dialog stays open.
        uiState.allPresets[edit.uuid]?.let { save(edit.uuid, it.copy(controlInfo = edit.controlInfo)) }
    }

    fun delete() {
        val delete = state as? PresetsTabState.Delete ?: return
        store.remove(delete.uuid)
        uiState = CustomControlLayoutTabState.Enabled(uiState.allPresets - delete.uuid)
        closeDialog()
    }

    fun closeDialog() { state = PresetsTabState.None }

    private fun save(uuid: Uuid, preset: LayoutPreset) {
        store.save(uuid, preset)
        // A new UUID is added at the map's end, while an existing one keeps its place and takes
        // the new value.
        uiState = CustomControlLayoutTabState.Enabled(uiState.allPresets + (uuid to preset))
        closeDialog()
    }
}
