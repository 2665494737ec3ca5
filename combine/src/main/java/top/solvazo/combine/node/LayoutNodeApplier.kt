/*
 * Applies composition changes to the LayoutNode tree. Nodes are attached bottom-up only, so
 * insertTopDown does nothing and each node is added once. insertBottomUp also links the child to
 * its parent, which positionInRoot relies on.
 */
package top.solvazo.combine.node

import androidx.compose.runtime.AbstractApplier

class LayoutNodeApplier(root: LayoutNode) : AbstractApplier<LayoutNode>(root) {
    override fun insertTopDown(index: Int, instance: LayoutNode) {}

    override fun insertBottomUp(index: Int, instance: LayoutNode) {
        current.children.add(index, instance)
        instance.parent = current
    }

    override fun remove(index: Int, count: Int) {
        current.children.remove(index, count)
    }

    override fun move(from: Int, to: Int, count: Int) {
        current.children.move(from, to, count)
    }

    override fun onClear() {
        root.children.clear()
    }
}
