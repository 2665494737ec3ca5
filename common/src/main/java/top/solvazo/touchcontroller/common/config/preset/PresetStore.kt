/*
 * Converts between UUID-named JSON files and LayoutPreset values using the default Json format.
 */
package top.solvazo.touchcontroller.common.config.preset

import java.nio.file.Path
import kotlin.io.path.*
import kotlin.uuid.Uuid
import kotlinx.serialization.json.Json

/** Keeps each preset in its own file, `<uuid>.json`, in [directory]. */
class PresetStore(private val directory: Path) {
    /**
     * A missing directory gives an empty map; a file name that is not a UUID, or text that fails
     * to decode, makes the whole load throw. Entries iterate in preset-name order.
     */
    fun load(): Map<Uuid, LayoutPreset> = if (!directory.exists()) emptyMap() else directory.listDirectoryEntries("*.json")
        .map { Uuid.parse(it.nameWithoutExtension) to Json.decodeFromString<LayoutPreset>(it.readText()) }
        .sortedBy { it.second.name }
        .toMap()

    /**
     * The directory is created on first save, and an existing file for the UUID is overwritten.
     */
    fun save(uuid: Uuid, preset: LayoutPreset) {
        directory.createDirectories()
        file(uuid).writeText(Json.encodeToString(preset))
    }

    fun remove(uuid: Uuid) = file(uuid).deleteIfExists()

    fun path(uuid: Uuid): Path? = file(uuid).takeIf { it.exists() }

    private fun file(uuid: Uuid) = directory.resolve("$uuid.json")
}
