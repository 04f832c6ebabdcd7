/*
 * Holds mutable settings that all have defaults, so a no-argument instance is valid and fields can
 * be changed after creation.
 */
package com.galnozo.soullink.models.request

data class UpdateSettingRequest(
    var settingVideoQuality: String = "standard",
    var settingCelularDataUsage: String = "automatic",
    var settingSyncGoogleCalender: Boolean = false,
    var settingDownloadWifiOnly: Boolean = false,
    var settingPushReminder: Boolean = false,
    var settingPushDailyInspiration: Boolean = false,
    var settingPushAnnouncement: Boolean = false,
    var settingPushAcheivement: Boolean = false,
    var settingPushOther: Boolean = false,
    var settingEmailNotify: Boolean = false
)
