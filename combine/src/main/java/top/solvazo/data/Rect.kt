/*
 * Floating-point rectangle given by an origin and a size, not by two corners.
 */
package top.solvazo.data

data class Rect(val offset: Offset, val size: Size)
