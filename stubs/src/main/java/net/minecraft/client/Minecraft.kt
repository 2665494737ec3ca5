// Minecraft 26.1 stand-in, not the game.
package net.minecraft.client

import com.mojang.blaze3d.platform.Window
import java.io.File
import net.minecraft.client.gui.Font
import net.minecraft.client.gui.screens.Screen
import net.minecraft.client.renderer.texture.TextureManager

class Minecraft(val gameDirectory: File) {
    val textureManager = TextureManager()
    val font = Font()
    val window = Window()
    var screen: Screen? = null
        private set

    init {
        instance = this
    }

    /**
     * Null just clears here; the game opens the title screen without a world.
     */
    fun setScreen(screen: Screen?) {
        this.screen?.removed()
        this.screen = screen
        screen?.init(window.guiScaledWidth, window.guiScaledHeight)
    }

    companion object {
        private lateinit var instance: Minecraft

        @JvmStatic
        fun getInstance() = instance
    }
}
