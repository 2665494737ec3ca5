// Minecraft 26.1 stand-in: only what this project calls; it draws nothing.
package net.minecraft.client.renderer

object RenderPipelines {
    const val GUI_TEXTURED = "minecraft:pipeline/gui_textured"
}
