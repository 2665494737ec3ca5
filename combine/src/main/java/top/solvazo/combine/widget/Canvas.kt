/*
 * A leaf layout with no children that sizes itself with the given policy and draws with the given
 * renderer; it forwards to Layout.
 */
package top.solvazo.combine.widget

import androidx.compose.runtime.Composable
import top.solvazo.combine.layout.measure.MeasurePolicy
import top.solvazo.combine.modifier.Modifier
import top.solvazo.combine.node.NodeRenderer

@Composable
fun Canvas(
    modifier: Modifier = Modifier,
    measurePolicy: MeasurePolicy,
    nodeRenderer: NodeRenderer,
) = Layout(modifier = modifier, measurePolicy = measurePolicy, nodeRenderer = nodeRenderer)
