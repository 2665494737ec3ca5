/*
 * Serves the game two entry points: opening the presets screen, and drawing the D-pad overlay each
 * HUD frame. init must run first, because both later calls read the lateinit store and dPad and
 * would throw if these were unset. Each HUD frame lays the pad out into a fresh draw queue against
 * a snapshot of touches, then replays that queue on a canvas shifted to the pad's corner.
 */
package top.solvazo.touchcontroller.common

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics
import top.solvazo.combine.backend.minecraft.render.v26_1.*
import top.solvazo.combine.paint.BackgroundTexture
import top.solvazo.data.*
import top.solvazo.touchcontroller.common.config.preset.PresetStore
import top.solvazo.touchcontroller.common.control.widget.dpad.DPad
import top.solvazo.touchcontroller.common.layout.Context
import top.solvazo.touchcontroller.common.layout.queue.DrawQueue
import top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets.PresetsTab
import top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets.model.PresetsTabModel

/** What the game calls. */
object ClientEntry {
    /** The touch points the game feeds in, in GUI coordinates. */
    val touches = mutableListOf<Offset>()
    private lateinit var store: PresetStore
    private lateinit var dPad: DPad

    fun init() {
        BackgroundTexture.factory = BackgroundTextureImpl
        store = PresetStore(Minecraft.getInstance().gameDirectory.toPath().resolve("presets"))
        // Six names each yield a normal and an _active texture, in the order DPad's constructor
        // takes them, so index 8 is up_left and index 11 is up_right_active.
        val textures = listOf("up", "down", "left", "right", "up_left", "up_right").flatMap { name ->
            listOf(name, "${name}_active").map { BackgroundTexture.create("touchcontroller", "textures/gui/dpad/$it.png", 32, 32) }
        }
        dPad = DPad(
            textures[0], textures[1], textures[2], textures[3], textures[4], textures[5],
            textures[6], textures[7], textures[8], textures[9], textures[10], textures[11],
            IntSize(22, 22), IntSize(14, 14), IntOffset(1, 1), IntPadding(1, 1, 1, 1), false,
        )
    }

    fun openConfigScreen() {
        val tabModel = PresetsTabModel(store)
        // Each opening builds a new model, which reloads the presets from disk.
        Minecraft.getInstance().setScreen(CombineScreen { PresetsTab.Content(tabModel) })
    }

    fun renderHud(guiGraphics: GuiGraphics) {
        val client = Minecraft.getInstance()
        // 74 is the 66-pixel pad plus an 8 margin, so the pad sits 8 in from the left and bottom
        // edges.
        val offset = IntOffset(8, client.window.guiScaledHeight - 74)
        val queue = DrawQueue()
        dPad.layout(Context(queue, IntSize(66, 66), offset, touches.toList()))
        val canvas = CanvasImpl(guiGraphics, client)
        // Queued drawing is in pad-local coordinates, so the canvas is shifted to the pad and
        // shifted back afterwards, leaving later HUD drawing unmoved.
        canvas.translate(offset.x, offset.y)
        queue.draw(canvas)
        canvas.translate(-offset.x, -offset.y)
    }
}
