/*
 * Floating-point x and y position, used as a Rect's origin.
 */
package top.solvazo.data

data class Offset(val x: Float, val y: Float)
