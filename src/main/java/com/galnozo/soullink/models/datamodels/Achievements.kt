/*
 * Holds one user's achievement record, where each milestone is a nullable Date and some milestones
 * have an Int counter beside them; every field defaults to null, so a record can be built from
 * partial data.
 */
package com.galnozo.soullink.models.datamodels

import com.galnozo.soullink.models.CustomAchievement
import java.util.ArrayList
import java.util.Date

/**
 * The createdAt, updatedAt and deletedAt timestamps are kept as Strings, unlike the milestone
 * fields, which are Dates.
 */
data class Achievements(
    val id: Int? = null,
    val creator: Date? = null,
    val weekStreak: Date? = null,
    val weekStreakCount: Int? = null,
    val centuryClub: Date? = null,
    val aboveAverage: Date? = null,
    val aboveAverageCount: Int? = null,
    val soulLove: Date? = null,
    val favouriteCount: Int? = null,
    val anniversary: Date? = null,
    val shareTheLove: Date? = null,
    val shareCount: Int? = null,
    val downloader: Date? = null,
    val downloadCount: Int? = null,
    val grandMember: Date? = null,
    val colossalCreator: Date? = null,
    val createMeditationCount: Int? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null,
    val userId: Int? = null,
    val customAchievements: ArrayList<CustomAchievement>? = null
)
