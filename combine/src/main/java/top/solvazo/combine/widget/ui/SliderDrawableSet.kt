/*
 * Loads the slider's track and handle textures on first use, one texture per widget state for each
 * part.
 */
package top.solvazo.combine.widget.ui

import top.solvazo.combine.paint.BackgroundTexture

data class SliderDrawableSet(
    val activeTrack: WidgetStateDrawableSet,
    val inactiveTrack: WidgetStateDrawableSet?,
    val handle: WidgetStateDrawableSet,
) {
    companion object {
        /**
         * Lazy, so the first read must come after the host has set BackgroundTexture.factory;
         * create fails while it is unset.
         */
        val current by lazy {
            SliderDrawableSet(
                activeTrack = textures("active_track", 16),
                inactiveTrack = textures("inactive_track", 16),
                handle = textures("handle", 8),
            )
        }

        private fun textures(name: String, width: Int): WidgetStateDrawableSet {
            // The path joins the name with each lowercased entry name. Destructuring takes the
            // first four entries in declaration order, so the order of WidgetState.entries decides
            // which texture fills which slot, and fewer than four entries throws.
            val (normal, hover, focused, active) = WidgetState.entries.map {
                BackgroundTexture.create("combine", "textures/gui/slider/${name}_${it.name.lowercase()}.png", width, 16)
            }
            return WidgetStateDrawableSet(normal, hover, focused, active)
        }
    }
}
