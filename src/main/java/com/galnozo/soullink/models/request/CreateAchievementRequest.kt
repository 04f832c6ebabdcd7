/*
 * Holds read-only achievement fields with no defaults, so every value must be passed.
 */
package com.galnozo.soullink.models.request

data class CreateAchievementRequest(
    val description: String,
    val duration: Int,
    val durationType: String,
    val number: Int,
    val title: String,
    val type: String
)
