/*
 * Pairs a daily inspiration with a daily meditation item; timestamps stay raw strings.
 */
package com.galnozo.soullink.models.datamodels

data class DailyInspirationMeditationResponse(
    var id: Int? = 0,
    var text: String? = "",
    var viewCount: Int? = 0,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null,
    val dailyInspiration: DailyInspirationResponse? = null,
    val dailyMeditation: SoulCollectionItem? = null
)
