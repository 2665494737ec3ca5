/*
 * Turns a list of child main-axis sizes into their start positions. spacing reports the fixed gap
 * that LinearMeasurePolicy reserves before it measures.
 */
package top.solvazo.combine.layout

interface Arrangement {
    val spacing: Int
        get() = 0

    fun arrange(totalSize: Int, sizes: List<Int>): List<Int>

    companion object {
        val start: Arrangement = spacedBy(0)

        val spaceBetween = object : Arrangement {
            override fun arrange(totalSize: Int, sizes: List<Int>): List<Int> {
                // Shares the free space evenly between children and drops the remainder, and it
                // reports spacing 0. Total 100 with sizes 20, 30, 10 gives a gap of 20 and
                // positions 0, 40, 90.
                val gap = if (sizes.size > 1) (totalSize - sizes.sum()) / (sizes.size - 1) else 0
                // runningFold yields one more value than there are sizes, the end of the last
                // child, and dropLast removes it; an empty list gives no positions.
                return sizes.runningFold(0) { position, size -> position + size + gap }.dropLast(1)
            }
        }

        fun spacedBy(space: Int) = object : Arrangement {
            override val spacing = space

            override fun arrange(totalSize: Int, sizes: List<Int>) =
                sizes.runningFold(0) { position, size -> position + size + space }.dropLast(1)
        }
    }
}
