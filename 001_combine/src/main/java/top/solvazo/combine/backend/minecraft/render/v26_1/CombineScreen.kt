package top.solvazo.combine.backend.minecraft.render.v26_1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.screens.Screen
import top.solvazo.combine.node.Owner
import top.solvazo.combine.paint.LocalTextMeasurer
import top.solvazo.combine.paint.TextMeasurer
import top.solvazo.data.IntSize
import top.solvazo.data.Offset

/** A game screen showing one composition. */
class CombineScreen(content: @Composable () -> Unit) : Screen() {
    private val client = Minecraft.getInstance()
    private val owner = Owner()

    init {
        val textMeasurer = TextMeasurer { text ->
            IntSize(client.font.width(CanvasImpl.resolve(text)), client.font.lineHeight)
        }
        owner.setContent { CompositionLocalProvider(LocalTextMeasurer provides textMeasurer, content = content) }
    }

    override fun render(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int, partialTick: Float) {
        owner.pointerMove(Offset(mouseX.toFloat(), mouseY.toFloat()))
        owner.render(CanvasImpl(guiGraphics, client), IntSize(width, height))
        client.window.selectCursor(owner.pointerIcon?.cursorName ?: "arrow")
    }

    override fun mouseClicked(mouseX: Double, mouseY: Double, button: Int): Boolean {
        owner.pointerPress(Offset(mouseX.toFloat(), mouseY.toFloat()))
        return true
    }

    override fun mouseDragged(mouseX: Double, mouseY: Double, button: Int, dragX: Double, dragY: Double): Boolean {
        owner.pointerMove(Offset(mouseX.toFloat(), mouseY.toFloat()))
        return true
    }

    override fun mouseReleased(mouseX: Double, mouseY: Double, button: Int): Boolean {
        owner.pointerRelease(Offset(mouseX.toFloat(), mouseY.toFloat()))
        return true
    }

    override fun charTyped(codePoint: Char, modifiers: Int): Boolean {
        owner.charTyped(codePoint)
        return true
    }

    override fun keyPressed(keyCode: Int, scanCode: Int, modifiers: Int): Boolean {
        owner.keyPressed(keyCode)
        return true
    }

    override fun removed() = owner.close()
}
