/*
 * Holds the fields for creating a meditation; duration alone has no default, so every caller must
 * pass it.
 */
package com.galnozo.soullink.models.request

import java.util.ArrayList

/**
 * The three media ids default to null, not to empty strings.
 */
data class CreateMeditationRequest(
    var audioId: String? = null,
    var videoId: String? = null,
    var frequencyWaveId: String? = null,
    var title: String = "",
    var category: String = "",
    var description: String = "",
    var image: String = "",
    var thumbnail: String = "",
    var duration: Float,
    var uniqueIdentifier: String = "",
    var location: String = "",
    var tags: ArrayList<Int> = ArrayList()
)
