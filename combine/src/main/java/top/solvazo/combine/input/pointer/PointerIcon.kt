/*
 * Cursor shapes a pointer modifier can request; cursorName is passed to the window's selectCursor.
 */
package top.solvazo.combine.input.pointer

enum class PointerIcon(val cursorName: String) {
    resizeHorizonal("resize_ew"),
}
