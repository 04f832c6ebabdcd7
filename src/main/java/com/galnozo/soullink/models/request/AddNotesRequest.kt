/*
 * Carries a note's user, text, media and meditation ids, plus optional lists of reaction and tag
 * ids.
 */
package com.galnozo.soullink.models.request

import java.util.ArrayList

data class AddNotesRequest(
    var userId: Int? = 0,
    var description: String? = "",
    var mediaId: Int? = 0,
    var meditationId: Int? = 0,
    var reactions: ArrayList<Int>? = null,
    var tags: ArrayList<Int>? = null,
    var isDeepLink: Boolean? = null
)
