/*
 * Stacks children with a BoxMeasurePolicy, remembered per alignment. content runs with BoxScope as
 * its receiver, which gives it the alignment modifier.
 */
package top.solvazo.combine.widget.layout

import androidx.compose.runtime.*
import top.solvazo.combine.layout.Alignment
import top.solvazo.combine.modifier.Modifier
import top.solvazo.combine.widget.Layout

@Composable
fun Box(
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.TopStart,
    content: @Composable BoxScope.() -> Unit = {},
) = Layout(
    modifier = modifier,
    measurePolicy = remember(alignment) { BoxMeasurePolicy(alignment) },
    content = { BoxScope.content() },
)
