/*
 * Snapshot state that pointer and focus modifiers write and widgets read, so each change
 * recomposes its readers.
 */
package top.solvazo.combine.input

import androidx.compose.runtime.*

class MutableInteractionSource {
    var pressed by mutableStateOf(false)
    var hovered by mutableStateOf(false)
    var focused by mutableStateOf(false)
}
