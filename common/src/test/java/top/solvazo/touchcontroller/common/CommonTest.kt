/*
 * Tests preset JSON, the HUD D-pad and the presets screen against a test Minecraft client whose
 * game directory is a fresh temporary folder. ClientEntry is a shared object, so init runs for
 * each test instance, and touches are cleared after use.
 */
package top.solvazo.touchcontroller.common

import java.nio.file.Files
import kotlin.io.path.*
import kotlin.test.*
import kotlinx.serialization.json.Json
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.render.state.BlitRenderState
import top.solvazo.combine.widget.ui.KEY_BACKSPACE
import top.solvazo.data.*
import top.solvazo.touchcontroller.common.config.PresetConfig
import top.solvazo.touchcontroller.common.config.preset.*

class CommonTest {
    private val client = Minecraft(Files.createTempDirectory("game").toFile()).also { ClientEntry.init() }

    @Test
    fun presetConfigEncodesItsTypeAndDecodesEqual() {
        val json = Json.encodeToString<PresetConfig>(PresetConfig.BuiltIn())
        // BuiltIn encodes as just its type key, and decoding it yields an equal value.
        assertEquals("""{"type":"builtin"}""", json)
        assertEquals(PresetConfig.BuiltIn(), Json.decodeFromString<PresetConfig>(json))
    }

    // The D-pad lies at (8, 166); its right-forward texture at (54, 174).
    private fun hud() = GuiGraphics().also { ClientEntry.renderHud(it); assertEquals(0f, it.pose().m21) }.submitted.map {
        it as BlitRenderState
        listOf(it.textureSetup.texture.path.substringAfterLast('/'), it.pose.m20 + it.x0, it.pose.m21 + it.y0)
    }

    @Test
    fun dPadDrawsTheActiveLookOfEachTouchedCell() {
        assertEquals(listOf("up_left.png", "up.png", "up_right.png", "left.png", "right.png", "down.png"), hud().map { it[0] })
        // (60, 180) lands at (7, 7) inside the 14-wide right-forward button, and (20, 200) lands
        // at (12, 12) in the left cell.
        ClientEntry.touches += listOf(Offset(60f, 180f), Offset(20f, 200f))
        val pressed = hud()
        ClientEntry.touches.clear()
        assertEquals(listOf("up_right_active.png", 54f, 174f, "left_active.png", "right.png"), pressed[2] + pressed[3][0] + pressed[4][0])
    }

    private fun draws() = GuiGraphics().also { client.screen!!.render(it, 0, 0, 0f) }.submitted

    // Presses and releases one unit to the right of and below the point.
    private fun click(x: Float, y: Float) = client.screen!!.run { mouseClicked(x + 1.0, y + 1.0, 0); mouseReleased(x + 1.0, y + 1.0, 0) }

    // Takes the last drawn match, so with the create dialog open, its Create button is chosen over
    // the list's.
    private fun click(text: String) = draws().filterIsInstance<GuiGraphics.DrawnString>().last { it.text == text }.let { click(it.pose.m20, it.pose.m21) }

    // Picks fills 20 wide, the width of a Switch background, and returns their screen positions.
    private fun switches() = draws().filterIsInstance<GuiGraphics.Fill>().filter { it.x1 - it.x0 == 20 }.map { it.pose.m20 + it.x0 to it.pose.m21 + it.y0 }

    private fun texts() = draws().filterIsInstance<GuiGraphics.DrawnString>().map { it.text }

    @Test
    fun presetsAreCreatedEditedShownAndDeleted() {
        ClientEntry.openConfigScreen()
        click("Create")
        click("Preset name")
        "Mine!".forEach { client.screen!!.charTyped(it, 0) }
        // Backspace removes the '!', so the saved name is Mine.
        client.screen!!.keyPressed(KEY_BACKSPACE, 0, 0)
        // Toggling every switch in the create dialog turns all three options on.
        switches().forEach { (x, y) -> click(x, y) }
        click("Create")
        val file = client.gameDirectory.toPath().resolve("presets").listDirectoryEntries().single()
        assertEquals(LayoutPreset("Mine", PresetControlInfo(true, true, true)), Json.decodeFromString(file.readText()))
        assertContains(texts(), "Mine")

        click("Path")
        assertContains(texts(), file.toString())
        click("OK")
        click("Edit")
        // The edit dialog has one switch, for split controls, so only that flag turns off.
        switches().single().let { (x, y) -> click(x, y) }
        click("OK")
        assertEquals(PresetControlInfo(false, true, true), Json.decodeFromString<LayoutPreset>(file.readText()).controlInfo)

        click("Delete")
        assertContains(texts(), "Delete this preset?")
        click("Delete")
        assertFalse(file.exists())
        assertFalse("Mine" in texts())
    }
}
