/*
 * Hosts a composition inside a game screen. Each frame it updates the pointer, has the Owner
 * measure and draw into a CanvasImpl, then sets the cursor. Every mouse, char and key event is
 * forwarded to the Owner, and each handler returns true, so the screen reports the event as
 * handled. When the screen is removed, the Owner is closed and the composition disposed.
 */
package top.solvazo.combine.backend.minecraft.render.v26_1

import androidx.compose.runtime.*
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.screens.Screen
import top.solvazo.combine.data.Text
import top.solvazo.combine.node.Owner
import top.solvazo.combine.paint.LocalTextMeasurer
import top.solvazo.data.*

/** A game screen showing one composition. */
class CombineScreen(content: @Composable () -> Unit) : Screen() {
    private val client = Minecraft.getInstance()
    private val owner = Owner()

    init {
        // Measures with the same resolve and font that CanvasImpl draws with, so layout sizes
        // match drawn text; the height is always one line.
        val textMeasurer = { text: Text ->
            IntSize(client.font.width(CanvasImpl.resolve(text)), client.font.lineHeight)
        }
        // The measurer is provided around all content, which EditText needs before it can compose.
        owner.setContent { CompositionLocalProvider(LocalTextMeasurer provides textMeasurer, content = content) }
    }

    override fun render(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int, partialTick: Float) {
        // Feeding the mouse position every frame keeps hover and cursor current even when no mouse
        // event arrived.
        owner.pointerMove(Offset(mouseX.toFloat(), mouseY.toFloat()))
        owner.render(CanvasImpl(guiGraphics, client), IntSize(width, height))
        // When the hovered node asks for no icon, the arrow cursor is used.
        client.window.selectCursor(owner.pointerIcon?.cursorName ?: "arrow")
    }

    override fun mouseClicked(mouseX: Double, mouseY: Double, button: Int) =
        owner.pointerPress(Offset(mouseX.toFloat(), mouseY.toFloat())).let { true }

    override fun mouseDragged(mouseX: Double, mouseY: Double, button: Int, dragX: Double, dragY: Double) =
        owner.pointerMove(Offset(mouseX.toFloat(), mouseY.toFloat())).let { true }

    override fun mouseReleased(mouseX: Double, mouseY: Double, button: Int) =
        owner.pointerRelease(Offset(mouseX.toFloat(), mouseY.toFloat())).let { true }

    override fun charTyped(codePoint: Char, modifiers: Int) = owner.charTyped(codePoint).let { true }

    override fun keyPressed(keyCode: Int, scanCode: Int, modifiers: Int) = owner.keyPressed(keyCode).let { true }

    override fun removed() = owner.close()
}
