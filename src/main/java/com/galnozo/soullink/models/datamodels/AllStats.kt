/*
 * Groups a goal, recent daily stats and achievements, each nullable and defaulting to null.
 */
package com.galnozo.soullink.models.datamodels

data class AllStats(
    val goal: Goal? = null,

    val last10DaysStats: Last7DaysStats? = null,

    val achievements: AllAchievements? = null
){
    /**
     * Delegates to the stats' own description, returning null when no stats are set.
     */
    fun getContentDescriptionFor7Days(): String? {
        return if (last10DaysStats != null){
            last10DaysStats.getContentDescription()
        } else {
            null
        }
    }
}
