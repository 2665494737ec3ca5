/*
 * Exercises the mod's screens and HUD without the game. main turns each line of standard input
 * into a screen input call, a touch change or a frame. frame prints every draw the recording
 * GuiGraphics kept, then the cursor. The Minecraft built first holds the screen and window and is
 * what getInstance returns. Widgets is a sample screen whose two sliders drive labels.
 */
package top.solvazo.touchcontroller.example

import androidx.compose.runtime.*
import java.io.File
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.render.state.BlitRenderState
import top.solvazo.combine.backend.minecraft.render.v26_1.CombineScreen
import top.solvazo.combine.data.Text
import top.solvazo.combine.layout.Alignment
import top.solvazo.combine.modifier.Modifier
import top.solvazo.combine.modifier.placement.fillMaxWidth
import top.solvazo.combine.widget.layout.*
import top.solvazo.combine.widget.ui.*
import top.solvazo.data.Offset
import top.solvazo.touchcontroller.common.ClientEntry

/** Plays the game's part: one command a line from standard input. */
fun main() {
    val client = Minecraft(File("run"))
    ClientEntry.init()
    for (line in generateSequence(::readLine)) {
        val words = line.split(" ")
        // Missing or non-numeric arguments become 0.0: 'press 10 abc' gives x=10, y=0, and 'frame'
        // alone gives 0,0.
        val (x, y) = words.drop(1).map { it.toDoubleOrNull() ?: 0.0 } + listOf(0.0, 0.0)
        val screen = client.screen
        // As in the game, a frame lays the screen out at the pointer between inputs.
        if (words.size == 3 && words[0] != "type") screen?.render(GuiGraphics(), x.toInt(), y.toInt(), 0f)
        // Only lines with exactly two arguments trigger that frame, and type is left out because
        // its arguments are text; 'frame 5 5' thus renders the screen twice.
        when (words[0]) {
            "presets" -> ClientEntry.openConfigScreen()
            "widgets" -> client.setScreen(CombineScreen { Widgets() })
            "press" -> screen?.mouseClicked(x, y, 0)
            "drag" -> screen?.mouseDragged(x, y, 0, 0.0, 0.0)
            "release" -> screen?.mouseReleased(x, y, 0)
            "type" -> line.drop(5).forEach { screen?.charTyped(it, 0) }
            "backspace" -> screen?.keyPressed(KEY_BACKSPACE, 0, 0)
            "touch" -> ClientEntry.touches += Offset(x.toFloat(), y.toFloat())
            "untouch" -> ClientEntry.touches.clear()
            "frame" -> frame(client, x.toInt(), y.toInt())
            else -> println("Unknown command: $line")
        }
    }
}

/**
 * HUD draws are recorded before the screen's, so they print first.
 */
private fun frame(client: Minecraft, mouseX: Int, mouseY: Int) {
    val guiGraphics = GuiGraphics()
    ClientEntry.renderHud(guiGraphics)
    client.screen?.render(guiGraphics, mouseX, mouseY, 0f)
    // Positions add the pose translation m20,m21 to local coordinates: a fill at x0=2 under a pose
    // moved by 10 prints 12.
    for (draw in guiGraphics.submitted) println(
        when (draw) {
            is BlitRenderState -> with(draw) { "texture ${textureSetup.texture} at ${pose.m20 + x0},${pose.m21 + y0}" }
            is GuiGraphics.Fill -> with(draw) { "fill at ${pose.m20 + x0},${pose.m21 + y0} size ${x1 - x0}x${y1 - y0} colour %08X".format(color) }
            is GuiGraphics.DrawnString -> with(draw) { "text \"$text\" at ${pose.m20 + x},${pose.m21 + y}" }
            else -> draw
        },
    )
    println("cursor ${client.window.cursor}")
}

@Composable
private fun Widgets() {
    // remember keeps both values across recompositions; each slider's onValueChanged writes its
    // value back, which redraws the labels below.
    var value by remember { mutableStateOf(0f) }
    var intValue by remember { mutableStateOf(0) }
    Column {
        Slider(Modifier.fillMaxWidth(), range = 0f..1f, value = value, onValueChanged = { value = it })
        IntSlider(Modifier.fillMaxWidth(), range = 0..10, value = intValue, onValueChanged = { intValue = it })
        Row(Modifier.fillMaxWidth()) {
            Text(Text.literal(value.toString()))
            // weight(1f) gives the box the row width left after the float label, and the int label
            // is centred in it.
            Box(Modifier.weight(1f), Alignment.Center) { Text(Text.literal(intValue.toString())) }
        }
    }
}
