/*
 * The drawing calls the tree makes. translate shifts every later call until it is undone, which
 * LayoutNode.render relies on.
 */
package top.solvazo.combine.paint

import top.solvazo.combine.data.Text

interface Canvas {
    fun translate(x: Int, y: Int)

    fun fillRect(x: Int, y: Int, width: Int, height: Int, color: Color)

    fun drawText(text: Text, x: Int, y: Int, color: Color)
}
