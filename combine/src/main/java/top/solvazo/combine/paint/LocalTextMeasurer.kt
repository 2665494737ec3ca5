package top.solvazo.combine.paint

import androidx.compose.runtime.staticCompositionLocalOf
import top.solvazo.combine.data.Text
import top.solvazo.data.IntSize

/** The size of a text in the font the host draws with; the host provides it. */
val LocalTextMeasurer = staticCompositionLocalOf<(Text) -> IntSize> { error("No text measurer provided") }
