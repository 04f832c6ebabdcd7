/*
 * Passes the favorite selection flag straight to the fragment's
 * onSelectedMeditationFavoriteListener.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

private class FavoriteSelectionHandler(
    private val fragment: MeditationDetailsFragment
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        fragment.onSelectedMeditationFavoriteListener(value)
    }
}
