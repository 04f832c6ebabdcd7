/*
 * Passes a nullable favorite result to the media view's list handler, together with the item and
 * list position captured when this callback was built.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

import com.galnozo.soullink.custom.views.media.MediaViewMD
import com.galnozo.soullink.models.datamodels.SoulFilesItem

private class FavoriteResultFromList(
    private val mediaView: MediaViewMD,
    private val mediaItem: SoulFilesItem,
    private val position: Int
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        mediaView.onFavoriteResultFromList(value, mediaItem, position)
    }
}
