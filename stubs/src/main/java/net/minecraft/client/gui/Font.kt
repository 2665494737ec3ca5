// Minecraft 26.1 stand-in: only what this project calls; it draws nothing.
package net.minecraft.client.gui

/** Every glyph is 6 pixels wide. */
class Font {
    val lineHeight = 9

    fun width(text: String) = text.length * 6
}
