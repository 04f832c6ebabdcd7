/*
 * Holds one media entry's text fields, counts, file references, tags and like/lock flags as a
 * Serializable data class, with helpers that check which files are present, choose artwork and
 * test playback completion.
 */
package com.galnozo.soullink.models.datamodels

import java.io.Serializable

data class SoulCollectionItem(
    var id: Int? = 0,
    var title: String? = "",
    var category: String? = "",
    var description: String? = "",
    var viewCount: Int = 0,
    var dailyViewCount: Int = 0,
    var duration: Double = 0.0,
    var location: String? = "",
    var image: String? = "",
    var thumbnail: String? = "",
    var url: String? = "",
    var createdAt: String? = "",
    var updatedAt: String? = "",
    var deletedAt: String? = "",
    var audio: SoulFilesItem? = null,
    var video: SoulFilesItem? = null,
    var frequencyWave: SoulFilesItem? = null,
    var tags: ArrayList<TagModel>? = arrayListOf(),

    var userId: String? = "",
    var audioId: String? = "",
    var videoId: String? = "",
    var frequencyWaveId: String? = "",
    var isLikedByMe: Boolean = false,
    var meditationType: String? = "",
    var type: String? = null,
    var locked: Boolean = false
) : Serializable {

    /**
     * Overwrites only these five fields, nulls included; id, tags and every other field keep their
     * values.
     */
    fun copyBasicValues(item: SoulCollectionItem) {
        title = item.title
        audio = item.audio
        video = item.video
        url = item.url
        frequencyWave = item.frequencyWave
    }

    fun hasFrequency(): Boolean {
        return frequencyWave != null
    }

    /**
     * Falls back to thumbnail only when image is null; an empty image string is returned as is.
     */
    fun getArtWork(): String? {
        return image ?: thumbnail
    }

    /**
     * Compares inclusively after converting to milliseconds, e.g. duration 2.5 gives 150000.0, so
     * position 150000 is completed; duration 0 completes at any non-negative position.
     */
    fun isCompleted(currentPosition: Long): Boolean {
        // duration is in minutes, currentPosition in milliseconds
        val ms = (duration * 60) * 1000
        return currentPosition >= ms
    }

    fun hasAudio(): Boolean {
        return audio != null
    }

    fun hasVideo(): Boolean {
        return video != null
    }
}
