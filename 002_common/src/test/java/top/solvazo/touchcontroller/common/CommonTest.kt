package top.solvazo.touchcontroller.common

import java.nio.file.Files
import kotlin.io.path.*
import kotlin.test.*
import kotlin.uuid.Uuid
import kotlinx.serialization.json.Json
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.render.state.BlitRenderState
import top.solvazo.combine.backend.minecraft.render.v26_1.*
import top.solvazo.combine.paint.BackgroundTexture
import top.solvazo.data.*
import top.solvazo.touchcontroller.common.config.PresetConfig
import top.solvazo.touchcontroller.common.config.preset.*
import top.solvazo.touchcontroller.common.control.widget.dpad.DPad
import top.solvazo.touchcontroller.common.layout.Context
import top.solvazo.touchcontroller.common.layout.queue.DrawQueue
import top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets.PresetsTab
import top.solvazo.touchcontroller.common.ui.config.tab.layout.custom.presets.model.PresetsTabModel

class CommonTest {
    private val client = Minecraft(Files.createTempDirectory("game").toFile()).also { BackgroundTexture.factory = BackgroundTextureImpl }

    @Test
    fun presetConfigEncodesItsTypeAndDecodesEqual() {
        val uuid = Uuid.random()
        for ((config, json) in listOf(PresetConfig.Custom(uuid) to """{"type":"custom","uuid":"$uuid"}""", PresetConfig.BuiltIn() to """{"type":"builtin"}""")) {
            assertEquals(json, Json.encodeToString<PresetConfig>(config))
            assertEquals(config, Json.decodeFromString<PresetConfig>(json))
        }
    }

    private fun blits(guiGraphics: GuiGraphics) = guiGraphics.submitted.map {
        it as BlitRenderState
        listOf(it.textureSetup.texture.path.substringAfterLast('/'), it.pose.m20 + it.x0, it.pose.m21 + it.y0, it.color)
    }

    private val textures = listOf("up", "down", "left", "right", "up_left", "up_right").flatMap { name ->
        listOf(name, "${name}_active").map { BackgroundTexture.create("touchcontroller", "textures/gui/dpad/$it.png", 32, 32) }
    }

    // The right-forward cell is at (44, 0) of the 66-wide pad, its 14-wide button at (1, 7) in it.
    private fun layOut(grayWhenActive: Boolean, vararg touches: Offset): Pair<Set<DPad.Direction>, List<List<Any>>> {
        val dPad = DPad(
            textures[0], textures[1], textures[2], textures[3], textures[4], textures[5],
            textures[6], textures[7], textures[8], textures[9], textures[10], textures[11],
            IntSize(22, 22), IntSize(14, 14), IntOffset(1, 1), IntPadding(1, 1, 1, 1), grayWhenActive,
        )
        val queue = DrawQueue()
        val held = dPad.layout(Context(queue, IntSize(66, 66), IntOffset(8, 166), touches.toList()))
        return held to blits(CanvasImpl(GuiGraphics(), client).also { queue.draw(it) }.guiGraphics)
    }

    @Test
    fun dPadDrawsPressedLooksAndHoldsTheirDirections() {
        val (none, normal) = layOut(false)
        assertEquals(emptySet<DPad.Direction>() to 6, none to normal.count { "active" !in it[0] as String })
        val (held, pressed) = layOut(false, Offset(60f, 180f))
        assertEquals(setOf(DPad.Direction.FORWARD, DPad.Direction.RIGHT), held)
        assertContains(pressed, listOf("up_right_active.png", 46f, 8f, -1))
        assertContains(layOut(true, Offset(60f, 180f)).second, listOf("up_right.png", 45f, 7f, 0xFFAAAAAA.toInt()))
    }

    private fun draws() = GuiGraphics().also { client.screen!!.render(it, 0, 0, 0f) }.submitted

    private fun click(x: Float, y: Float) = client.screen!!.run { mouseClicked(x + 1.0, y + 1.0, 0); mouseReleased(x + 1.0, y + 1.0, 0) }

    private fun click(text: String) = draws().filterIsInstance<GuiGraphics.DrawnString>().last { it.text == text }.let { click(it.pose.m20, it.pose.m21) }

    private fun switches() = draws().filterIsInstance<GuiGraphics.Fill>().filter { it.x1 - it.x0 == 20 }.map { it.pose.m20 + it.x0 to it.pose.m21 + it.y0 }

    private fun texts() = draws().filterIsInstance<GuiGraphics.DrawnString>().map { it.text }

    @Test
    fun presetsAreCreatedEditedShownAndDeleted() {
        val tabModel = PresetsTabModel(PresetStore(client.gameDirectory.toPath().resolve("presets")))
        client.setScreen(CombineScreen { PresetsTab.Content(tabModel) })
        click("Create")
        click("Preset name")
        "Mine".forEach { client.screen!!.charTyped(it, 0) }
        switches().forEach { (x, y) -> click(x, y) }
        click("Create")
        val file = client.gameDirectory.toPath().resolve("presets").listDirectoryEntries().single()
        assertEquals(LayoutPreset("Mine", PresetControlInfo(true, true, true)), Json.decodeFromString(file.readText()))
        assertContains(texts(), "Mine")

        click("Edit")
        switches().single().let { (x, y) -> click(x, y) }
        click("OK")
        assertEquals(PresetControlInfo(false, true, true), Json.decodeFromString<LayoutPreset>(file.readText()).controlInfo)

        click("Path")
        assertContains(texts(), file.toString())
        click("OK")
        click("Delete")
        assertContains(texts(), "Delete this preset?")
        click("Delete")
        assertFalse(file.exists())
        assertFalse("Mine" in texts())
        tabModel.openPathDialog(Uuid.random())
        assertContains(texts(), "This preset has no file")
        tabModel.openDeleteDialog(Uuid.random())
        assertContains(texts(), "ERROR")
    }
}
