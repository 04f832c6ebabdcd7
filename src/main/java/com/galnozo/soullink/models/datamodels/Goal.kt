/*
 * Every field is nullable with a null default, so any subset can be given.
 */
package com.galnozo.soullink.models.datamodels

data class Goal(
    val id: Int? = null,
    val day: Int? = null,
    val month: Int? = null,
    val year: Int? = null,
    val dayOfWeek: String? = null,
    val meditationTime: Double? = null,
    val sessionsCompleted: Int? = null,
    var goal: Int? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: Any? = null,
    val user: User? = null,
    val userId: Int? = null
)
