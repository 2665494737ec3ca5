// Minecraft 26.1 stand-in: only what this project calls; it draws nothing.
package net.minecraft.client.renderer.texture

import net.minecraft.resources.Identifier

class AbstractTexture(val textureView: Identifier, val sampler: String, val bytes: ByteArray?)
