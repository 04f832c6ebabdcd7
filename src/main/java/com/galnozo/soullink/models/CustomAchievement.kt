/*
 * Holds one custom achievement; all fields are optional, and the title defaults to empty.
 */
package com.galnozo.soullink.models

import java.util.Date

data class CustomAchievement(
    val id: Int? = null,
    val completedAt: Date? = null,
    val description: String? = null,
    val title: String? = ""
)
