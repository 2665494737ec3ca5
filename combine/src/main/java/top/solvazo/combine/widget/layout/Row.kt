/*
 * Lays children out left to right through a horizontal LinearMeasurePolicy, remembered per
 * arrangement and vertical alignment. content runs with RowScope as its receiver, which gives it
 * the weight and alignment modifiers.
 */
package top.solvazo.combine.widget.layout

import androidx.compose.runtime.*
import top.solvazo.combine.layout.*
import top.solvazo.combine.modifier.Modifier
import top.solvazo.combine.widget.Layout

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement = Arrangement.start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit = {},
) = Layout(
    modifier = modifier,
    measurePolicy = remember(horizontalArrangement, verticalAlignment) {
        // true picks the horizontal main axis, so verticalAlignment becomes the cross-axis rule.
        LinearMeasurePolicy(true, horizontalArrangement, verticalAlignment::align)
    },
    content = { RowScope.content() },
)
