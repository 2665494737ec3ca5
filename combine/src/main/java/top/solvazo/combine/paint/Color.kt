/*
 * A packed colour int, passed through unchanged to the game's draw calls.
 */
package top.solvazo.combine.paint

@JvmInline
value class Color(val value: Int) {
    companion object {
        val WHITE = Color(0xFFFFFFFF.toInt())
    }
}
