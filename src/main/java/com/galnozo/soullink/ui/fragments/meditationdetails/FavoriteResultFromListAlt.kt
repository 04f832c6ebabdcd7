/*
 * Works the same as FavoriteResultFromList: it passes the result, the captured item and the
 * captured position unchanged to onFavoriteResultFromList.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

import com.galnozo.soullink.custom.views.media.MediaViewMD
import com.galnozo.soullink.models.datamodels.SoulFilesItem

private class FavoriteResultFromListAlt(
    private val mediaView: MediaViewMD,
    private val mediaItem: SoulFilesItem,
    private val position: Int
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        mediaView.onFavoriteResultFromList(value, mediaItem, position)
    }
}
