package top.solvazo.combine.widget.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import top.solvazo.combine.layout.Alignment
import top.solvazo.combine.layout.Arrangement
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
        LinearMeasurePolicy(
            horizontal = true,
            arrangement = horizontalArrangement,
            weightOf = { (it as? RowParentData)?.weight },
            crossAlign = { data, size, space -> ((data as? RowParentData)?.alignment ?: verticalAlignment).align(size, space) },
        )
    },
    content = { RowScope.content() },
)
