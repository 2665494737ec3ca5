/*
 * Bounds on a node's width and height, which LayoutNode.measure clamps the measured size into.
 */
package top.solvazo.combine.layout.measure

data class Constraints(val minWidth: Int, val maxWidth: Int, val minHeight: Int, val maxHeight: Int)
