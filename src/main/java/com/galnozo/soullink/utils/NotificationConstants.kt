/*
 * Holds the notification payload keys and type values; checkNotificationIntent and
 * checkNotificationDetailsIntent match these type strings, and NOTIFICATION_TYPE is also the key
 * of the launch-intent extra.
 */
package com.galnozo.soullink.utils

const val NOTIFICATION_BODY = "body"
const val NOTIFICATION_TITLE = "title"
const val NOTIFICATION_TYPE = "type"
const val NOTIFICATION_ACHIEVEMENT = "acheivement"
const val NOTIFICATION_ACTIVITY = "activity"
const val NOTIFICATION_ANNOUNCEMENT = "announcement"
const val NOTIFICATION_PROMOTION = "promotion"
const val NOTIFICATION_REMINDER = "reminder"
const val NOTIFICATION_IMPORTANT_UPDATE = "importantUpdate"
const val NOTIFICATION_DAILY_QUOTE = "dailyQuote"
