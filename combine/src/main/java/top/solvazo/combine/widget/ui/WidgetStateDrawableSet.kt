/*
 * Holds one background texture per widget state and returns the matching one; the when covers
 * every enum value, so a new state needs a new branch here.
 */
package top.solvazo.combine.widget.ui

import top.solvazo.combine.paint.BackgroundTexture

data class WidgetStateDrawableSet(
    val normal: BackgroundTexture,
    val hover: BackgroundTexture,
    val focused: BackgroundTexture,
    val active: BackgroundTexture,
) {
    fun getByState(state: WidgetState) = when (state) {
        WidgetState.NORMAL -> normal
        WidgetState.HOVER -> hover
        WidgetState.FOCUSED -> focused
        WidgetState.ACTIVE -> active
    }
}
