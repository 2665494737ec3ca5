/*
 * Adds a focus node that copies Owner's focus changes into the interaction source, so widgets can
 * read focused during composition.
 */
package top.solvazo.combine.modifier.focus

import top.solvazo.combine.input.MutableInteractionSource
import top.solvazo.combine.modifier.Modifier

fun Modifier.focusable(interactionSource: MutableInteractionSource) = then(
    object : FocusModifierNode, Modifier.Node<FocusModifierNode> {
        override fun onFocusChanged(focused: Boolean) {
            interactionSource.focused = focused
        }
    },
)
