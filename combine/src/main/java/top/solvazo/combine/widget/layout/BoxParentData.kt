/*
 * Carries the per-child alignment that BoxAlignmentModifier produces for box layouts.
 */
package top.solvazo.combine.widget.layout

import top.solvazo.combine.layout.Alignment

data class BoxParentData(
    val alignment: Alignment,
)
