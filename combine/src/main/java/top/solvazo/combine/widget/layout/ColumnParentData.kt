/*
 * Per-child column data, where null means no weight or alignment was given.
 */
package top.solvazo.combine.widget.layout

import top.solvazo.combine.layout.Alignment

data class ColumnParentData(
    val weight: Float? = null,
    val alignment: Alignment.Horizontal? = null,
)
