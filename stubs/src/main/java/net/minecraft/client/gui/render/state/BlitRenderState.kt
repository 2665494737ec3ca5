// Minecraft 26.1 stand-in, not the game.
package net.minecraft.client.gui.render.state

import net.minecraft.client.gui.render.TextureSetup
import org.joml.Matrix3x2f

data class BlitRenderState(
    val pipeline: String,
    val textureSetup: TextureSetup,
    val pose: Matrix3x2f,
    val x0: Float,
    val y0: Float,
    val x1: Float,
    val y1: Float,
    val u0: Float,
    val u1: Float,
    val v0: Float,
    val v1: Float,
    val color: Int,
    val scissorArea: Any?,
)
