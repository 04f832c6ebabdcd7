/*
 * Four notification setting categories as a plain enum without values.
 */
package com.galnozo.soullink.models

enum class NotificationSettingsType() {
    REMINDER,
    DAILY_INSPIRATION,
    PRODUCT_ANNOUNCEMENTS,
    ACHIEVEMENTS;
}
