/*
 * Holds total meditation time and completed session count, both nullable.
 */
package com.galnozo.soullink.models.datamodels

data class MeditationStats(
    val totalMeditationTime: Double? = null,
    val totalCompletedSessions: Int? = null
)
