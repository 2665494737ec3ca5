// Minecraft 26.1 stand-in, not the game.
package net.minecraft.client.renderer.texture

import net.minecraft.resources.Identifier

class TextureManager {
    fun getTexture(identifier: Identifier): AbstractTexture {
        if (javaClass.getResource("/assets/${identifier.namespace}/${identifier.path}") == null) {
            System.err.println("Missing texture: $identifier")
        }
        return AbstractTexture(identifier, "nearest")
    }
}
