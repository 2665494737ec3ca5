// Minecraft 26.1 stand-in, not the game.
package net.minecraft.client.gui.screens

import net.minecraft.client.gui.GuiGraphics

abstract class Screen {
    var width = 0
    var height = 0

    open fun init(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    /**
     * Draws nothing here; the game's Screen draws its background and added widgets.
     */
    open fun render(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int, partialTick: Float) {}

    open fun mouseClicked(mouseX: Double, mouseY: Double, button: Int) = false

    open fun mouseDragged(mouseX: Double, mouseY: Double, button: Int, dragX: Double, dragY: Double) = false

    open fun mouseReleased(mouseX: Double, mouseY: Double, button: Int) = false

    open fun charTyped(codePoint: Char, modifiers: Int) = false

    open fun keyPressed(keyCode: Int, scanCode: Int, modifiers: Int) = false

    open fun removed() {}
}
