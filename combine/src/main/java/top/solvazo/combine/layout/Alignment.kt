/*
 * Computes where a child of a given size sits inside a space, per axis or in two dimensions. Each
 * two-dimensional preset pairs one horizontal rule with one vertical rule.
 */
package top.solvazo.combine.layout

import top.solvazo.data.*

fun interface Alignment {
    fun align(size: IntSize, space: IntSize): IntOffset

    fun interface Horizontal {
        fun align(size: Int, space: Int): Int
    }

    fun interface Vertical {
        fun align(size: Int, space: Int): Int
    }

    companion object {
        val Start = Horizontal { _, _ -> 0 }
        /**
         * Integer division rounds toward zero: size 10 in a space of 25 gives 7. A child larger
         * than its space gets a negative offset.
         */
        val CenterHorizontally = Horizontal { size, space -> (space - size) / 2 }
        val Top = Vertical { _, _ -> 0 }
        val CenterVertically = Vertical { size, space -> (space - size) / 2 }
        val TopStart = of(Start, Top)
        val Center = of(CenterHorizontally, CenterVertically)

        /**
         * Splits both sizes into their axes and asks each rule separately.
         */
        private fun of(horizontal: Horizontal, vertical: Vertical) = Alignment { size, space ->
            IntOffset(horizontal.align(size.width, space.width), vertical.align(size.height, space.height))
        }
    }
}
