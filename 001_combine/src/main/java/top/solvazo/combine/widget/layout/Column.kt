package top.solvazo.combine.widget.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import top.solvazo.combine.layout.Alignment
import top.solvazo.combine.layout.Arrangement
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
        LinearMeasurePolicy(
            horizontal = false,
            arrangement = verticalArrangement,
            weightOf = { (it as? ColumnParentData)?.weight },
            crossAlign = { data, size, space -> ((data as? ColumnParentData)?.alignment ?: horizontalAlignment).align(size, space) },
        )
    },
    content = { ColumnScope.content() },
)
