// Minecraft 26.1 stand-in, not the game.
package com.mojang.blaze3d.platform

/**
 * Fixed size here; the game derives it from window size and GUI scale.
 */
class Window(val guiScaledWidth: Int = 320, val guiScaledHeight: Int = 240) {
    var cursor = "arrow"
        private set

    fun selectCursor(cursor: String) {
        this.cursor = cursor
    }
}
