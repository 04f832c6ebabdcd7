package com.galnozo.soullink.models.request

/**
 * Asks the server to store the picture of a social account, given by its URL.
 */
data class UserImageRequest(
    var socialImageUrl: String? = null
)
