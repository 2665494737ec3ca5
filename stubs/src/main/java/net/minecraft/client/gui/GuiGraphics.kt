// Minecraft 26.1 stand-in, not the game.
package net.minecraft.client.gui

import net.minecraft.client.gui.render.state.BlitRenderState
import org.joml.*

/** Draws nothing: keeps each draw in order, with the pose of that moment. */
class GuiGraphics {
    private val pose = Matrix3x2fStack(16)
    val submitted = mutableListOf<Any>()

    fun pose(): Matrix3x2fStack = pose

    // Always null here, as if no scissor were set; the game returns the active one.
    fun peekScissorStack(): Any? = null

    fun submitElement(state: BlitRenderState) {
        submitted += state
    }

    fun fill(x0: Int, y0: Int, x1: Int, y1: Int, color: Int) {
        submitted += Fill(Matrix3x2f(pose), x0, y0, x1, y1, color)
    }

    fun drawString(font: Font, text: String, x: Int, y: Int, color: Int) {
        submitted += DrawnString(Matrix3x2f(pose), text, x, y, color)
    }

    data class Fill(val pose: Matrix3x2f, val x0: Int, val y0: Int, val x1: Int, val y1: Int, val color: Int)

    data class DrawnString(val pose: Matrix3x2f, val text: String, val x: Int, val y: Int, val color: Int)
}
