package com.galnozo.soullink.models.datamodels

/**
 * A play session of one meditation on one device, as the meditation-session endpoints return it.
 */
data class SingleMeditationPlay(
    var id: Int? = null,
    var meditationId: Int? = null,
    var userId: Int? = null,
    var deviceId: String? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null
)
