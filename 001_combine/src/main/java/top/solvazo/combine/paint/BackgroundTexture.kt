package top.solvazo.combine.paint

import top.solvazo.data.IntSize
import top.solvazo.data.Rect

interface BackgroundTexture {
    val size: IntSize

    fun draw(canvas: Canvas, dstRect: Rect, tint: Color, scale: Float)

    fun interface Factory {
        fun create(namespace: String, id: String, width: Int, height: Int): BackgroundTexture
    }

    /** Holds the Factory the backend registers at start. */
    companion object : Factory {
        lateinit var factory: Factory

        override fun create(namespace: String, id: String, width: Int, height: Int) =
            factory.create(namespace, id, width, height)
    }
}
