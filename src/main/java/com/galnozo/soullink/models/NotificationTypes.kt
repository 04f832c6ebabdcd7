/*
 * Three notification kinds, each mapped to a lowercase string value.
 */
package com.galnozo.soullink.models

enum class NotificationTypes(val value: String) {
    GENERAL("general"), ACHIEVEMENT("achievement"), DAILY_MEDITATION("daily_meditation")
}
