/*
 * Integer insets for four sides, each defaulting to zero.
 */
package top.solvazo.data

data class IntPadding(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0)
