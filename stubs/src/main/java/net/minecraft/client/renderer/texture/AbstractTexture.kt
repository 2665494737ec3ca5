// Minecraft 26.1 stand-in, not the game.
package net.minecraft.client.renderer.texture

import net.minecraft.resources.Identifier

class AbstractTexture(val textureView: Identifier, val sampler: String)
