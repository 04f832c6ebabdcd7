/*
 * Behaves exactly like FavoriteSelectionHandler, forwarding the boolean to the fragment's favorite
 * selection listener.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

private class FavoriteSelectionHandlerAlt(
    private val fragment: MeditationDetailsFragment
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        fragment.onSelectedMeditationFavoriteListener(value)
    }
}
