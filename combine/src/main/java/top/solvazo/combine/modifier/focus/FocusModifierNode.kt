/*
 * Callbacks that Owner sends to every focus node on the focused layout node; each does nothing by
 * default.
 */
package top.solvazo.combine.modifier.focus

interface FocusModifierNode {
    fun onFocusChanged(focused: Boolean) {}

    fun onCharTyped(char: Char) {}

    fun onKeyPressed(keyCode: Int) {}
}
