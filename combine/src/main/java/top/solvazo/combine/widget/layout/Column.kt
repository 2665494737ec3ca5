/*
 * Lays children out top to bottom through a vertical LinearMeasurePolicy, remembered per
 * arrangement and horizontal alignment. content runs with ColumnScope as its receiver, which gives
 * it the weight and alignment modifiers.
 */
package top.solvazo.combine.widget.layout

import androidx.compose.runtime.*
import top.solvazo.combine.layout.*
import top.solvazo.combine.modifier.Modifier
import top.solvazo.combine.widget.Layout

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement = Arrangement.start,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit = {},
) = Layout(
    modifier = modifier,
    measurePolicy = remember(verticalArrangement, horizontalAlignment) {
        // false picks the vertical main axis, so horizontalAlignment becomes the cross-axis rule.
        LinearMeasurePolicy(false, verticalArrangement, horizontalAlignment::align)
    },
    content = { ColumnScope.content() },
)
