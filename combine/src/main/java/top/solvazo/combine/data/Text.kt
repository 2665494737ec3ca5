/*
 * Holds either a fixed string or a translation key; CanvasImpl.resolve turns either one into the
 * shown string.
 */
package top.solvazo.combine.data

sealed interface Text {
    data class Literal(val string: String) : Text

    data class Translatable(val key: String) : Text

    companion object {
        fun literal(string: String): Text = Literal(string)

        fun translatable(key: String): Text = Translatable(key)
    }
}
