/*
 * Passes a nullable favorite result to the media view, behaving exactly like
 * FavoriteResultForMediaView.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

import com.galnozo.soullink.custom.views.media.MediaViewMD

private class FavoriteResultForMediaViewAlt(
    private val mediaView: MediaViewMD
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        mediaView.onFavoriteResult(value)
    }
}
