package com.galnozo.soullink.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import com.galnozo.soullink.models.Artist
import com.galnozo.soullink.models.MediaSelectionType
import com.galnozo.soullink.models.datamodels.Notes
import com.galnozo.soullink.models.datamodels.NotificationsResponse
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem

/*
 * Navigation arguments, under the keys the destination screens read.
 */

/**
 * Media details; a null id leaves the id out, so the screen reads 0.
 */
fun getMediaDetailParams(
    mediaId: Int?,
    mediaSelectionType: MediaSelectionType,
    isFromTutorial: Boolean = false,
    item: SoulFilesItem? = null
): Bundle = bundleOf(
    Constants.PARAM_MEDIA to item,
    Constants.PARAM_MEDIA_IS_FROM_TUTORIAL to isFromTutorial,
    Constants.PARAM_MEDIA_SELECTION_TYPE to mediaSelectionType
).apply {
    mediaId?.let { putInt("mediaId", it) }
}

/**
 * Meditation details; a null id leaves the id out, so the screen reads 0.
 */
fun Int?.getMeditationDetailParams(item: SoulCollectionItem? = null): Bundle =
    bundleOf(Constants.PARAM_MEDITATION to item).apply {
        this@getMeditationDetailParams?.let { putInt("meditationId", it) }
    }

@JvmName("getMeditationDetailParamsOf")
fun getMeditationDetailParams(meditationId: Int?, item: SoulCollectionItem? = null): Bundle =
    meditationId.getMeditationDetailParams(item)

fun getArtistParams(
    artistId: Int,
    mediaSelectionType: MediaSelectionType,
    artist: Artist? = null
): Bundle = bundleOf(
    Constants.PARAM_ARTIST_ID to artistId,
    Constants.PARAM_MEDIA_SELECTION_TYPE to mediaSelectionType,
    Constants.PARAM_ARTIST to artist
)

/**
 * A new journal note about a media file.
 */
fun SoulFilesItem?.getFilesAddNoteParams(): Bundle = bundleOf(
    Constants.FROM_MEDIA_ADD_NOTE to true,
    Constants.PARAM_ADD_MEDIA_NOTE to this
)

@JvmName("getFilesAddNoteParamsOf")
fun getFilesAddNoteParams(soulFilesItem: SoulFilesItem?): Bundle = soulFilesItem.getFilesAddNoteParams()

/**
 * A new journal note about a meditation.
 */
fun getMeditationAddNoteParams(
    soulCollectionItem: SoulCollectionItem?,
    isFromTutorial: Boolean = false
): Bundle = bundleOf(
    Constants.FROM_MEDITATION_ADD_NOTE to true,
    Constants.PARAM_ADD_MEDITATION_NOTE to soulCollectionItem,
    Constants.FROM_MEDITATION_IS_FROM_TUTORIAL to isFromTutorial
)

/**
 * An existing journal note, opened for reading and editing.
 */
fun Notes.getNoteAddNoteParams(): Bundle = bundleOf(Constants.PARAM_MY_NOTE to this)

/**
 * A journal note that reached the user through a shared link.
 */
fun getSharedNoteParams(notes: Notes): Bundle = bundleOf(
    Constants.PARAM_MY_NOTE to notes,
    Constants.PARAM_SHARED_NOTE to true
)

fun getNotification(notification: NotificationsResponse): Bundle =
    bundleOf(Constants.NOTIFICATION_KEY to notification)
