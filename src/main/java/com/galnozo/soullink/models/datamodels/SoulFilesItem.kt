package com.galnozo.soullink.models.datamodels

import com.galnozo.soullink.models.Artist
import java.io.Serializable

/**
 * One media file (scene, audio, video or frequency wave) as the backend lists it. type is
 * MediaType's string form (or "scene"); duration is in minutes, as for meditations; active marks
 * the user's scene.
 */
data class SoulFilesItem(
    var id: Int? = 0,
    var title: String? = "",
    var description: String? = "",
    var category: String? = "",
    var type: String? = "",
    var duration: Double = 0.0,
    var url: String? = "",
    var image: String? = "",
    var thumbnail: String? = "",
    var cover: String? = "",
    var webVttFile: String? = "",
    var location: String? = "",
    var filmDate: String? = null,
    var artistId: String? = null,
    var artist: ArrayList<Artist>? = arrayListOf(),
    var tags: ArrayList<TagModel>? = arrayListOf(),
    var frequencyValues: ArrayList<Float>? = arrayListOf(),
    var isLikedByMe: Boolean = false,
    var locked: Boolean = false,
    var active: Boolean = false,
    var viewCount: Int = 0,
    var createdAt: String? = "",
    var updatedAt: String? = ""
) : Serializable {

    fun isCompleted(currentPosition: Long): Boolean {
        // duration is in minutes, currentPosition in milliseconds
        val ms = (duration * 60) * 1000
        return currentPosition >= ms
    }
}
