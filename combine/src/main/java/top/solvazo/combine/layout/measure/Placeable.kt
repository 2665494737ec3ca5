/*
 * A measured child: its parent reads its size, then calls place with its offset inside the parent.
 */
package top.solvazo.combine.layout.measure

import top.solvazo.data.*

interface Placeable {
    val size: IntSize

    fun place(offset: IntOffset)
}
