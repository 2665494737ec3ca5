/*
 * Emits one LayoutNode into the tree and copies the modifier, policy and renderer onto it; content
 * composes the node's children.
 */
package top.solvazo.combine.widget

import androidx.compose.runtime.*
import top.solvazo.combine.layout.measure.MeasurePolicy
import top.solvazo.combine.modifier.Modifier
import top.solvazo.combine.node.*

@Composable
fun Layout(
    modifier: Modifier = Modifier,
    measurePolicy: MeasurePolicy,
    nodeRenderer: NodeRenderer? = null,
    content: @Composable () -> Unit = {},
) {
    // Each set runs on first composition and afterwards only when the value no longer equals the
    // last one, so an equal policy or renderer is not reassigned.
    ComposeNode<LayoutNode, LayoutNodeApplier>(
        factory = ::LayoutNode,
        update = {
            set(modifier) { this.modifier = it }
            set(measurePolicy) { this.measurePolicy = it }
            set(nodeRenderer) { this.renderer = it }
        },
        content = content,
    )
}
