// Minecraft 26.1 stand-in, not the game.
package net.minecraft.client.gui.render

import net.minecraft.resources.Identifier

data class TextureSetup(val texture: Identifier, val sampler: String) {
    companion object {
        @JvmStatic
        fun singleTexture(texture: Identifier, sampler: String) = TextureSetup(texture, sampler)
    }
}
