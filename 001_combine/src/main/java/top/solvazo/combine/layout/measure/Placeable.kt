package top.solvazo.combine.layout.measure

import top.solvazo.data.IntOffset
import top.solvazo.data.IntSize

interface Placeable {
    val size: IntSize

    /** Sets the position relative to the parent; call it in a layout's placement block. */
    fun place(offset: IntOffset)
}
