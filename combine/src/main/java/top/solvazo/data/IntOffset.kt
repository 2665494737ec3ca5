/*
 * Integer 2D offset; plus adds each axis, e.g. (1,2)+(3,4) = (4,6).
 */
package top.solvazo.data

data class IntOffset(val x: Int, val y: Int) {
    operator fun plus(other: IntOffset) = IntOffset(x + other.x, y + other.y)
}
