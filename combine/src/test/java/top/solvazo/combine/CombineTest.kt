/*
 * Tests layout and slider widgets against a test Minecraft client. One test checks weighted row
 * placement and which of two chained alignments is kept; the other drives Slider and IntSlider
 * with mouse events and checks the reported values, the drawn positions and the cursor.
 */
package top.solvazo.combine

import androidx.compose.runtime.*
import java.io.File
import kotlin.test.*
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.render.state.BlitRenderState
import top.solvazo.combine.backend.minecraft.render.v26_1.*
import top.solvazo.combine.layout.*
import top.solvazo.combine.layout.measure.Constraints
import top.solvazo.combine.modifier.Modifier
import top.solvazo.combine.modifier.placement.fillMaxWidth
import top.solvazo.combine.node.*
import top.solvazo.combine.paint.*
import top.solvazo.combine.widget.Layout
import top.solvazo.combine.widget.layout.*
import top.solvazo.combine.widget.ui.*

class CombineTest {
    private val client = Minecraft(File("target")).also { BackgroundTexture.factory = BackgroundTextureImpl }
    private val screen get() = client.screen!!

    // Renders one frame with the mouse at (mouseX, 5) and returns what was submitted for drawing.
    private fun frame(mouseX: Int = 0) = GuiGraphics().also { screen.render(it, mouseX, 5, 0f) }.submitted

    // A leaf whose size is the given size raised to the constraint minimums.
    @Composable
    private fun Block(width: Int, height: Int, modifier: Modifier = Modifier) =
        Layout(modifier, { _, constraints -> layout(maxOf(width, constraints.minWidth), maxOf(height, constraints.minHeight)) {} })

    // Composes the content, measures its single root child with Constraints(0, 100, 0, 50), and
    // returns each child's x, y, width and height.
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
                Block(0, 10, Modifier.weight(3f).alignment(Alignment.Top))
            }
        }
        // The fixed block takes 20 of the 100, and weights 1 and 3 split the remaining 80 as 20
        // and 60; the row is 30 tall, so the centred block sits at y 10 while the Top one stays at
        // 0.
        assertEquals(listOf(listOf(0, 10, 20, 10), listOf(20, 0, 20, 30), listOf(40, 0, 60, 10)), row)
        val node = LayoutNode()
        node.modifier = with(BoxScope) { Modifier.alignment(Alignment.Center).alignment(Alignment.TopStart) }
        // Of two chained alignments, the first one given is the one kept.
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
        // The track spans 312 from x 4, so 160 maps to 5, drags past either end pin to 0 and 10,
        // and 82 gives (82 - 4) / 312 * 10 = 2.5.
        assertEquals(listOf<Number>(5f, 0f, 10f, 2.5f), seen)
        val blits = frame(mouseX = 82).filterIsInstance<BlitRenderState>()
        // The handle is drawn last, at 0.25 * 312 = 78.
        assertEquals(listOf(82f / 16, 1f, 78f), listOf(blits.first().u1, blits.first().v1, blits.last().x0))
        assertEquals("resize_ew", client.window.cursor)
        seen.clear()
        client.setScreen(CombineScreen { IntSlider(Modifier.fillMaxWidth(), range = 0..10, value = 0, onValueChanged = { seen += it }) })
        frame()
        screen.mouseClicked(4 + 0.99 * 312, 5.0, 0)
        screen.mouseDragged(316.0, 5.0, 0, 0.0, 0.0)
        // 0.99 of the span is 9.9, which is reported as 9; the far end reports 10.
        assertEquals(listOf<Number>(9, 10), seen)
    }
}
