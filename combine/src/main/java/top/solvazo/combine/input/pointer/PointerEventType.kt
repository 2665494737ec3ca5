/*
 * The kinds of pointer event that Owner delivers to PointerInputModifierNode.
 */
package top.solvazo.combine.input.pointer

enum class PointerEventType { ENTER, EXIT, PRESS, MOVE, RELEASE }
