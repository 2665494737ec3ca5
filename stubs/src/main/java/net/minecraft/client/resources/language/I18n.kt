// Minecraft 26.1 stand-in, not the game.
package net.minecraft.client.resources.language

import kotlinx.serialization.json.Json

object I18n {
    private val languages = mutableMapOf<String, Map<String, String>>()

    /** Looks [key] up in assets/<namespace>/lang/en_us.json, the namespace being the key's first part. */
    @JvmStatic
    fun get(key: String): String = languages.getOrPut(key.substringBefore('.')) {
        I18n::class.java.getResourceAsStream("/assets/${key.substringBefore('.')}/lang/en_us.json")
            ?.use { Json.decodeFromString<Map<String, String>>(it.readBytes().decodeToString()) } ?: emptyMap()
    }[key] ?: key
}
