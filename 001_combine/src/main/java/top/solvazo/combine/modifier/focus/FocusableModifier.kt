package top.solvazo.combine.modifier.focus

import top.solvazo.combine.input.MutableInteractionSource
import top.solvazo.combine.modifier.Modifier

class FocusableModifier(private val interactionSource: MutableInteractionSource) :
    FocusModifierNode, Modifier.Node<FocusableModifier> {
    override fun onFocusChanged(focused: Boolean) {
        interactionSource.focused = focused
    }
}

fun Modifier.focusable(interactionSource: MutableInteractionSource) = then(FocusableModifier(interactionSource))
