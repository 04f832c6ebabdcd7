/*
 * One achievement's completion record, Serializable so it can go through Java serialization.
 */
package com.galnozo.soullink.models.datamodels

import java.io.Serializable
import java.util.Date

data class CompletedAchievements(
    val id: Int? = null,

    val title: String? = null,

    val completedDate: Date? = null,

    val isCompleted: Boolean? = false,

    val description: String? = null,

    val isStatic: Boolean = false,

    val isCustomAchievements: Boolean = false
) : Serializable
