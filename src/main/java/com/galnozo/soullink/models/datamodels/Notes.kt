/*
 * Holds a note attached to a meditation item, a media item or neither, and derives display values
 * from whichever is present. Title, type, image, thumbnail and play id prefer meditation and fall
 * back to media. The favourite methods check media first instead, so a note holding both reads and
 * writes media's like state. Reactions, tags and isExpanded are plain stored state that no method
 * here reads.
 */
package com.galnozo.soullink.models.datamodels

import android.content.Context
import com.galnozo.soullink.R
import java.io.Serializable
import java.util.ArrayList

data class Notes(
    val id: Int? = null,
    val description: String? = null,
    var media: SoulFilesItem? = null,
    var meditation: SoulCollectionItem? = null,
    var reactions: ArrayList<NoteReactions>? = null,
    var tags: ArrayList<TagModel>? = null,
    var mediaId: Int? = null,
    var meditationId: Int? = null,
    val userId: Int? = null,
    var isExpanded: Boolean? = false,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null,
    var position: Int? = null,
) : Serializable {


    /**
     * Returns meditation's title when it is non-null, otherwise media's title, which may itself be
     * null.
     */
    fun getNoteTitle(): String? {
        if (meditation?.title != null) {
            return meditation?.title
        } else if (media?.title != null) {
            return media?.title
        }
        return media?.title
    }

    fun getNoteType(): String? {
        if (meditation?.type != null) {
            return meditation?.type
        } else if (media?.type != null) {
            return media?.type
        }
        return media?.type
    }

    /**
     * Chooses the source by object presence, not by field: a meditation with a null duration gives
     * null even if media has one.
     */
    fun getNoteTime(): Double? {
        var noteTime: Double? = null
        if (meditation != null) {
            noteTime = meditation?.duration
        } else if (media != null) {
            noteTime = media?.duration
        }
        return noteTime
    }


    /**
     * For example, media with isLikedByMe true gives selected_favourites. With neither object, the
     * default favourites string is returned.
     */
    fun getNoteFavoriteDescription(context: Context): String {
        var noteFav: String = context.getString(R.string.favourites)

        if (media != null) {
            noteFav = if (media?.isLikedByMe == true)
                context.getString(R.string.selected_favourites)
            else
                context.getString(R.string.favourites)
        } else if (meditation != null) {
            noteFav = if (meditation?.isLikedByMe == true)
                context.getString(R.string.selected_favourites)
            else
                context.getString(R.string.favourites)
        }

        return noteFav
    }

    fun getNoteFavorite(): Boolean {
        var noteFav = false
        if (media != null) {
            noteFav = media?.isLikedByMe == true
        } else if (meditation != null) {
            noteFav = meditation?.isLikedByMe == true
        }
        return noteFav
    }

    /**
     * Writes the same object that getNoteFavorite reads, so the two agree. Does nothing when both
     * are null.
     */
    fun updateMediaFavorite(isFavorite: Boolean){
        if (media != null) {
            media?.isLikedByMe = isFavorite
        } else if (meditation != null) {
            meditation?.isLikedByMe = isFavorite
        }

    }



    /**
     * With both sources null, toString on null yields the text "null", not a null reference.
     */
    fun getNoteImage(): String {
        return if (meditation?.image != null) {
            meditation?.image.toString()
        } else {
            media?.image.toString()
        }
    }


    /**
     * Falls back to media's image, since media offers no thumbnail here.
     */
    fun getNoteThumbnail(): String {
        return if (meditation?.thumbnail != null) {
            meditation?.thumbnail.toString()
        } else {
            media?.image.toString()
        }
    }

    fun isFrequencyMedia(): Boolean {
        return meditation == null && media?.type == "frequencyWave"
    }


    /**
     * A meditation with a null id is skipped, and media's id is used instead.
     */
    fun getPlayId(): Int? {
        var id: Int? = null
        if (meditation?.id != null) {
            id = meditation?.id
        } else if (media != null) {
            id = media?.id
        }
        return id
    }

    /**
     * Any note without a meditation counts as MEDIA, even one with no media either.
     */
    fun checkFileType(): MediaInfoType {
        return if (meditation != null) {
            MediaInfoType.MEDITATION

        } else {
            MediaInfoType.MEDIA
        }
    }



}
