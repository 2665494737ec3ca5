/*
 * Wraps a texture identifier and its pixel size so shared paint code can draw a tiled, tinted
 * background through the game's GUI renderer. The companion factory builds instances from a
 * namespace, a path and dimensions. Draw reads the graphics context and texture manager from the
 * canvas and queues one textured blit over the destination rect.
 */
package top.solvazo.combine.backend.minecraft.render.v26_1

import kotlin.jvm.JvmStatic
import net.minecraft.client.gui.render.TextureSetup
import net.minecraft.client.gui.render.state.BlitRenderState
import net.minecraft.client.renderer.RenderPipelines
import net.minecraft.resources.Identifier
import org.joml.Matrix3x2f
import top.solvazo.combine.paint.BackgroundTexture
import top.solvazo.combine.paint.Canvas
import top.solvazo.combine.paint.Color
import top.solvazo.data.IntSize
import top.solvazo.data.Rect

data class BackgroundTextureImpl(
    val identifier: Identifier,
    override val size: IntSize,
) : BackgroundTexture {
    companion object : BackgroundTexture.Factory {
        @JvmStatic
        override fun create(namespace: String, id: String, width: Int, height: Int): BackgroundTexture = BackgroundTextureImpl(
            identifier = Identifier.fromNamespaceAndPath(namespace, id),
            size = IntSize(width, height),
        )
    }

    /**
     * The U range ends at rect width divided by texture width and scale: a 64-wide rect, a
     * 16-pixel texture and scale 2 give 2, so two copies each 32 wide.
     */
    override fun draw(canvas: Canvas, dstRect: Rect, tint: Color, scale: Float) {
        // Casts to CanvasImpl, so any other Canvas implementation fails here with a
        // ClassCastException.
        canvas as CanvasImpl
        val guiGraphics = canvas.guiGraphics
        val textureManager = canvas.client.textureManager
        val textureView = textureManager.getTexture(identifier)

        val pipeline = RenderPipelines.GUI_TEXTURED
        val textureSetup = TextureSetup.singleTexture(
            textureView.textureView,
            textureView.sampler,
        )

        // UVs above 1 make the texture repeat across the destination rect
        val state = BlitRenderState(
            pipeline,
            textureSetup,
            Matrix3x2f(guiGraphics.pose()),
            dstRect.offset.x,
            dstRect.offset.y,
            dstRect.offset.x + dstRect.size.width,
            dstRect.offset.y + dstRect.size.height,
            0.0f,
            dstRect.size.width / size.width / scale,
            0.0f,
            dstRect.size.height / size.height / scale,
            tint.value,
            guiGraphics.peekScissorStack(),
        )

        // The pose is copied and the current scissor is captured when the state is built, so later
        // pose changes do not alter this queued element.
        guiGraphics.submitElement(state)
    }
}
