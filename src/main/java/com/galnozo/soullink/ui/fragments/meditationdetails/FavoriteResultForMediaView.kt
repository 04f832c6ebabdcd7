/*
 * Passes a nullable favorite result unchanged to the media view's onFavoriteResult handler.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

import com.galnozo.soullink.custom.views.media.MediaViewMD

private class FavoriteResultForMediaView(
    private val mediaView: MediaViewMD
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        mediaView.onFavoriteResult(value)
    }
}
