package top.solvazo.combine

import androidx.compose.runtime.*
import java.io.File
import kotlin.test.*
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.render.state.BlitRenderState
import top.solvazo.combine.backend.minecraft.render.v26_1.*
import top.solvazo.combine.data.Text
import top.solvazo.combine.layout.*
import top.solvazo.combine.layout.measure.Constraints
import top.solvazo.combine.modifier.Modifier
import top.solvazo.combine.modifier.placement.fillMaxWidth
import top.solvazo.combine.node.*
import top.solvazo.combine.paint.*
import top.solvazo.combine.widget.Layout
import top.solvazo.combine.widget.layout.*
import top.solvazo.combine.widget.ui.*
import top.solvazo.data.*

class CombineTest {
    private val client = Minecraft(File("target")).also { BackgroundTexture.factory = BackgroundTextureImpl }
    private val screen get() = client.screen!!

    private fun frame(mouseX: Int = 0) = GuiGraphics().also { screen.render(it, mouseX, 5, 0f) }.submitted

    private fun strings() = frame().filterIsInstance<GuiGraphics.DrawnString>()

    private fun click(x: Float, y: Float) = screen.run { mouseClicked(x + 1.0, y + 1.0, 0); mouseReleased(x + 1.0, y + 1.0, 0) }

    @Test
    fun textureTilesWithTintAtTheCanvasTranslation() {
        val canvas = CanvasImpl(GuiGraphics(), client).apply { translate(5, 7); translate(1, 1) }
        BackgroundTexture.create("combine", "textures/gui/slider/handle_normal.png", 16, 16)
            .draw(canvas, Rect(Offset(2f, 3f), Size(64f, 32f)), Color(0xFF112233.toInt()), 2f)
        val state = canvas.guiGraphics.submitted.single() as BlitRenderState
        assertEquals(listOf(2f, 3f, 66f, 35f, 0f, 2f, 0f, 1f), with(state) { listOf(x0, y0, x1, y1, u0, u1, v0, v1) })
        assertEquals(listOf(0xFF112233.toInt(), 6, 8), listOf(state.color, state.pose.m20.toInt(), state.pose.m21.toInt()))
    }

    @Composable
    private fun Block(width: Int, height: Int, modifier: Modifier = Modifier) =
        Layout(modifier, { _, constraints -> layout(maxOf(width, constraints.minWidth), maxOf(height, constraints.minHeight)) {} })

    private fun places(content: @Composable () -> Unit) = Owner().apply { setContent(content) }.root.children.single().let { node ->
        node.measure(Constraints(0, 100, 0, 50))
        node.children.map { listOf(it.offset.x, it.offset.y, it.size.width, it.size.height) }
    }

    @Test
    fun weightsShareWhatIsLeftAndAChildsAlignmentWins() {
        val row = places {
            Row(Modifier.fillMaxWidth(), Arrangement.start, Alignment.CenterVertically) {
                Block(20, 10)
                Block(0, 30, Modifier.weight(1f))
                Block(0, 10, Modifier.weight(3f).alignment(Alignment.Bottom))
            }
        }
        assertEquals(listOf(listOf(0, 10, 20, 10), listOf(20, 0, 20, 30), listOf(40, 20, 60, 10)), row)
        val column = places {
            Column(verticalArrangement = Arrangement.spacedBy(2), horizontalAlignment = Alignment.CenterHorizontally) {
                Block(10, 6)
                Block(30, 0, Modifier.weight(1f))
                Block(10, 0, Modifier.weight(1f).alignment(Alignment.End))
            }
        }
        assertEquals(listOf(listOf(10, 0, 10, 6), listOf(0, 8, 30, 20), listOf(20, 30, 10, 20)), column)
        val node = LayoutNode()
        node.modifier = with(RowScope) { Modifier.weight(2f).alignment(Alignment.Bottom).weight(3f) }
        assertEquals(RowParentData(3f, Alignment.Bottom), node.parentData)
        node.modifier = with(BoxScope) { Modifier.alignment(Alignment.Center).alignment(Alignment.TopStart) }
        assertEquals(BoxParentData(Alignment.Center), node.parentData)
    }

    @Test
    fun sliderFollowsTheDragPinnedToItsEnds() {
        var value by mutableStateOf(0f)
        val seen = mutableListOf<Number>()
        client.setScreen(CombineScreen { Slider(Modifier.fillMaxWidth(), range = 0f..10f, value = value, onValueChanged = { seen += it; value = it }) })
        frame()
        screen.mouseClicked(160.0, 5.0, 0)
        listOf(-50.0, 400.0, 82.0).forEach { screen.mouseDragged(it, 5.0, 0, 0.0, 0.0) }
        screen.mouseReleased(82.0, 5.0, 0)
        assertEquals(listOf<Number>(5f, 0f, 10f, 2.5f), seen)
        assertEquals(78f, frame(mouseX = 82).filterIsInstance<BlitRenderState>().last().x0)
        assertEquals("resize_ew", client.window.cursor)
        seen.clear()
        client.setScreen(CombineScreen { IntSlider(Modifier.fillMaxWidth(), range = 0..10, value = 0, onValueChanged = { seen += it }) })
        frame()
        screen.mouseClicked(4 + 0.99 * 312, 5.0, 0)
        screen.mouseDragged(316.0, 5.0, 0, 0.0, 0.0)
        assertEquals(listOf<Number>(9, 10), seen)
    }

    @Test
    fun switchEditTextAndAlertDialogTakeInputAsShown() {
        var checked by mutableStateOf(false)
        var text by mutableStateOf("")
        var shown by mutableStateOf(false)
        var confirmed = 0
        client.setScreen(CombineScreen {
            Column {
                Switch(checked) { checked = it }
                EditText(text = text, onChange = { text = it }, placeholder = Text.translatable("combine.test.name"))
            }
            AlertDialog(shown, content = {}, action = { Button({ confirmed++ }) { Text(Text.literal("OK")) } })
        })
        assertEquals(0xFF909090.toInt() to "combine.test.name", strings().single().let { it.color to it.text })
        screen.charTyped('x', 0)
        click(4f, 4f)
        screen.charTyped('y', 0)
        assertEquals(true to "", checked to text)
        click(1f, 14f)
        "ab".forEach { screen.charTyped(it, 0) }
        screen.keyPressed(259, 0, 0)
        assertEquals("a", strings().single().text)
        shown = true
        val ok = strings().single { it.text == "OK" }
        repeat(2) {
            click(ok.pose.m20, ok.pose.m21)
            click(4f, 4f)
            assertEquals(1 to (it == 0), confirmed to checked)
            shown = false
            frame()
        }
    }
}
