/*
 * Lists the three achievement kinds, each carrying its camel-case string key.
 */
package com.galnozo.soullink.custom.views.achievementtype

enum class AchievementType(val type: String) {
    QUANTITY("quantity"),
    AVERAGE_MINUTE("averageMinute"),
    CONSISTENCY("consistency")
}
