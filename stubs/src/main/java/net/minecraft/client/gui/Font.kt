// Minecraft 26.1 stand-in, not the game.
package net.minecraft.client.gui

class Font {
    val lineHeight = 9

    /**
     * Six per character; the game measures each glyph.
     */
    fun width(text: String) = text.length * 6
}
