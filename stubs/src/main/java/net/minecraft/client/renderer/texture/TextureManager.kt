// Minecraft 26.1 stand-in, not the game.
package net.minecraft.client.renderer.texture

import net.minecraft.resources.Identifier

class TextureManager {
    fun getTexture(identifier: Identifier) = AbstractTexture(identifier, "nearest")
}
