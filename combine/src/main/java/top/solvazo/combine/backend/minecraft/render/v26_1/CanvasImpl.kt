/*
 * Draws the library's Canvas calls through the game's GuiGraphics and turns a Text into the string
 * the game shows. CombineScreen creates one each frame and also calls resolve when it measures
 * text, so drawn and measured strings match.
 */
package top.solvazo.combine.backend.minecraft.render.v26_1

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.resources.language.I18n
import top.solvazo.combine.data.Text
import top.solvazo.combine.paint.*

class CanvasImpl(
    val guiGraphics: GuiGraphics,
    val client: Minecraft,
) : Canvas {
    override fun translate(x: Int, y: Int) {
        guiGraphics.pose().translate(x.toFloat(), y.toFloat())
    }

    override fun fillRect(x: Int, y: Int, width: Int, height: Int, color: Color) {
        // Canvas takes an origin and a size, while fill takes two corners, so the far corner is
        // the origin plus the size: 10, 5 with size 20 by 8 fills 10, 5 to 30, 13.
        guiGraphics.fill(x, y, x + width, y + height, color.value)
    }

    override fun drawText(text: Text, x: Int, y: Int, color: Color) {
        guiGraphics.drawString(client.font, resolve(text), x, y, color.value)
    }

    companion object {
        /**
         * The when has no else, so a new Text case will not compile until it is handled here.
         */
        fun resolve(text: Text) = when (text) {
            is Text.Literal -> text.string
            is Text.Translatable -> I18n.get(text.key)
        }
    }
}
