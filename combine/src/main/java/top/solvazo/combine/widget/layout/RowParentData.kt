/*
 * Per-child row data, where null means no weight or alignment was given.
 */
package top.solvazo.combine.widget.layout

import top.solvazo.combine.layout.Alignment

data class RowParentData(
    val weight: Float? = null,
    val alignment: Alignment.Vertical? = null,
)
