// Minecraft 26.1 stand-in: only what this project calls; it draws nothing.
package net.minecraft.client.renderer.texture

import net.minecraft.resources.Identifier

class TextureManager {
    private val textures = mutableMapOf<Identifier, AbstractTexture>()

    fun getTexture(identifier: Identifier): AbstractTexture = textures.getOrPut(identifier) {
        val bytes = javaClass.classLoader.getResourceAsStream("assets/${identifier.namespace}/${identifier.path}")?.use { it.readBytes() }
        if (bytes == null) System.err.println("Failed to load texture: $identifier")
        AbstractTexture(identifier, "nearest", bytes)
    }
}
