package top.solvazo.combine.modifier.focus

/** Told when its node gains or loses focus; gets typed characters and pressed keys while focused. */
interface FocusModifierNode {
    fun onFocusChanged(focused: Boolean) {}

    fun onCharTyped(char: Char) {}

    fun onKeyPressed(keyCode: Int) {}
}
