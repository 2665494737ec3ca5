package top.solvazo.combine.input.pointer

/** [cursorName] is the game window's name for the cursor. */
enum class PointerIcon(val cursorName: String) {
    resizeHorizonal("resize_ew"),
}
