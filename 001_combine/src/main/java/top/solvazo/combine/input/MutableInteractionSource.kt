package top.solvazo.combine.input

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class MutableInteractionSource {
    var pressed by mutableStateOf(false)
    var hovered by mutableStateOf(false)
    var focused by mutableStateOf(false)
}
