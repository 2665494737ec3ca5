// Minecraft 26.1 stand-in, not the game.
package net.minecraft.client.renderer

object RenderPipelines {
    const val GUI_TEXTURED = "minecraft:pipeline/gui_textured"
}
