// Minecraft 26.1 stand-in: only what this project calls; it draws nothing.
package net.minecraft.client

class KeyMapping(val name: String) {
    private var down = false

    fun setDown(down: Boolean) {
        this.down = down
    }

    fun isDown() = down
}
