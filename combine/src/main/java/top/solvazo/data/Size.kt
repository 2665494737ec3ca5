/*
 * Floating-point width and height, the extent of a Rect.
 */
package top.solvazo.data

data class Size(val width: Float, val height: Float)
