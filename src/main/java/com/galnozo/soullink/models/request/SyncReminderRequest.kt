/*
 * Wraps a nullable list of reminder items; data stays null unless assigned.
 */
package com.galnozo.soullink.models.request

data class SyncReminderRequest(
    var data: ArrayList<SyncReminderRequestItem>? = null
)
