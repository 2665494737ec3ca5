/*
 * Textured backgrounds drawn through Canvas, made by a factory that the host installs on the
 * companion.
 */
package top.solvazo.combine.paint

import top.solvazo.data.*

interface BackgroundTexture {
    val size: IntSize

    fun draw(canvas: Canvas, dstRect: Rect, tint: Color, scale: Float)

    fun interface Factory {
        fun create(namespace: String, id: String, width: Int, height: Int): BackgroundTexture
    }

    companion object : Factory {
        /**
         * Must be assigned before any create call; reading an unset lateinit throws
         * UninitializedPropertyAccessException.
         */
        lateinit var factory: Factory

        override fun create(namespace: String, id: String, width: Int, height: Int) =
            factory.create(namespace, id, width, height)
    }
}
