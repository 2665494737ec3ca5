/*
 * The size a policy chose, plus the placement step that LayoutNode.measure runs after clamping
 * that size.
 */
package top.solvazo.combine.layout.measure

import top.solvazo.data.IntSize

data class MeasureResult(val size: IntSize, val placement: () -> Unit)
