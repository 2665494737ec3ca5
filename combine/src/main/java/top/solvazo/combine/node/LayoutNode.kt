/*
 * A node of the UI tree that measures, places, draws and hit-tests itself and its children.
 * measure folds layout modifiers into the constraints, runs the measure policy over the children,
 * clamps the size, then runs placement, which sets the child offsets. render and hitTest walk the
 * same tree using those offsets. Each offset is relative to the parent, so positionInRoot adds
 * them up the parent chain.
 */
package top.solvazo.combine.node

import top.solvazo.combine.layout.measure.*
import top.solvazo.combine.modifier.*
import top.solvazo.combine.paint.Canvas
import top.solvazo.data.*

class LayoutNode : Measurable, Placeable {
    var modifier: Modifier = Modifier
    // Layout's update block sets this on first composition, before any measure; Owner sets it on
    // the root directly.
    lateinit var measurePolicy: MeasurePolicy
    var renderer: NodeRenderer? = null
    var parent: LayoutNode? = null
    val children = mutableListOf<LayoutNode>()

    var offset = IntOffset(0, 0)
        private set
    override var size = IntSize(0, 0)
        private set

    override val parentData: Any?
        get() = elements<ParentDataModifierNode>().fold(null as Any?) { data, node -> node.modifyParentData(data) }

    val positionInRoot: IntOffset
        get() = (parent?.positionInRoot ?: IntOffset(0, 0)) + offset

    inline fun <reified T> elements() = modifier.nodes.filterIsInstance<T>()

    override fun measure(constraints: Constraints): Placeable {
        // Each layout node sees the previous node's output, so modifier order changes the result.
        val modified = elements<LayoutModifierNode>().fold(constraints) { current, node -> node.modifyConstraints(current) }
        val result = with(measurePolicy) { MeasureScope.measure(children, modified) }
        // coerceIn throws when a minimum exceeds its maximum, so modifiers must keep min at most
        // max.
        size = IntSize(
            result.size.width.coerceIn(modified.minWidth, modified.maxWidth),
            result.size.height.coerceIn(modified.minHeight, modified.maxHeight),
        )
        // Children get their offsets here, during the parent's measure, so every offset is current
        // once the root's measure returns.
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
        // Undoing the translation keeps it from reaching siblings. A node at 10, 5 draws its child
        // placed at 2, 3 at 12, 8, and the next sibling starts again from the parent's origin.
        canvas.translate(-offset.x, -offset.y)
    }

    fun hitTest(position: Offset, predicate: (LayoutNode) -> Boolean): LayoutNode? {
        // position arrives in parent coordinates; a point outside this node's bounds misses both
        // the node and all its children.
        val local = Offset(position.x - offset.x, position.y - offset.y)
        if (local.x < 0 || local.y < 0 || local.x >= size.width || local.y >= size.height) return null
        // Later children are drawn over earlier ones, so they are tried first. This node answers
        // only when no child matched and the predicate holds.
        return children.asReversed().firstNotNullOfOrNull { it.hitTest(local, predicate) } ?: takeIf(predicate)
    }
}
