package com.galnozo.soullink.models.datamodels

/**
 * Represents the stats of user: day,date and meditation time and goal chosen by user.
 */
data class DaysStats(
	val date: String? = null,
	val day: String? = null,
	val meditationTime: Double? = null,
	val goal: Int? = null
)
