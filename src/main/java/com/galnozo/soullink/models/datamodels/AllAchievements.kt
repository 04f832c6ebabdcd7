/*
 * Bundles an optional achievement list with its total and completed counts.
 */
package com.galnozo.soullink.models.datamodels

data class AllAchievements(
    val data: ArrayList<Achievements>? = null,

    val totalCount: Int? = null,

    val completedCount: Int? = null
)
