// Minecraft 26.1 stand-in: only what this project calls; it draws nothing.
package net.minecraft.client

class Options {
    val keyUp = KeyMapping("key.forward")
    val keyDown = KeyMapping("key.back")
    val keyLeft = KeyMapping("key.left")
    val keyRight = KeyMapping("key.right")
}
