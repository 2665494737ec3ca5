package top.solvazo.combine.paint

import androidx.compose.runtime.staticCompositionLocalOf
import top.solvazo.combine.data.Text
import top.solvazo.data.IntSize

fun interface TextMeasurer {
    fun measure(text: Text): IntSize
}

/** Provided by the host of the composition, from the font it draws with. */
val LocalTextMeasurer = staticCompositionLocalOf<TextMeasurer> { error("No TextMeasurer provided") }
