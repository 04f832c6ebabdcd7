/*
 * Lists the three achievement durations, each carrying its lowercase string key.
 */
package com.galnozo.soullink.custom.views.achievementtype

enum class AchievementDurationType (val type: String) {
    DAY("day"),
    WEEK("week"),
    MONTH("month")
}
