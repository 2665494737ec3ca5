package top.solvazo.combine.node

import top.solvazo.combine.layout.measure.Constraints
import top.solvazo.combine.layout.measure.Measurable
import top.solvazo.combine.layout.measure.MeasurePolicy
import top.solvazo.combine.layout.measure.MeasureScope
import top.solvazo.combine.layout.measure.Placeable
import top.solvazo.combine.modifier.LayoutModifierNode
import top.solvazo.combine.modifier.Modifier
import top.solvazo.combine.modifier.ParentDataModifierNode
import top.solvazo.combine.paint.Canvas
import top.solvazo.data.IntOffset
import top.solvazo.data.IntSize
import top.solvazo.data.Offset

class LayoutNode : Measurable, Placeable {
    var modifier: Modifier = Modifier
    lateinit var measurePolicy: MeasurePolicy
    var renderer: NodeRenderer? = null
    var parent: LayoutNode? = null
    val children = mutableListOf<LayoutNode>()

    /** Position relative to the parent. */
    var offset = IntOffset(0, 0)
        private set
    override var size = IntSize(0, 0)
        private set

    override val parentData: Any?
        get() = elements<ParentDataModifierNode>().fold(null as Any?) { data, node -> node.modifierParentData(data) }

    val positionInRoot: IntOffset
        get() = (parent?.positionInRoot ?: IntOffset(0, 0)) + offset

    inline fun <reified T> elements() = modifier.nodes.filterIsInstance<T>()

    override fun measure(constraints: Constraints): Placeable {
        val modified = elements<LayoutModifierNode>().fold(constraints) { current, node -> node.modifyConstraints(current) }
        val result = with(measurePolicy) { MeasureScope.measure(children, modified) }
        size = IntSize(
            result.size.width.coerceIn(modified.minWidth, modified.maxWidth),
            result.size.height.coerceIn(modified.minHeight, modified.maxHeight),
        )
        result.placement()
        return this
    }

    override fun place(offset: IntOffset) {
        this.offset = offset
    }

    fun render(canvas: Canvas) {
        canvas.translate(offset.x, offset.y)
        renderer?.render(canvas, size)
        children.forEach { it.render(canvas) }
        canvas.translate(-offset.x, -offset.y)
    }

    /**
     * The innermost node under [position] (in the parent's coordinates) that matches [predicate];
     * later children lie on top of earlier ones, so they are tried first.
     */
    fun hitTest(position: Offset, predicate: (LayoutNode) -> Boolean): LayoutNode? {
        val local = Offset(position.x - offset.x, position.y - offset.y)
        if (local.x < 0 || local.y < 0 || local.x >= size.width || local.y >= size.height) return null
        return children.asReversed().firstNotNullOfOrNull { it.hitTest(local, predicate) } ?: takeIf(predicate)
    }
}
