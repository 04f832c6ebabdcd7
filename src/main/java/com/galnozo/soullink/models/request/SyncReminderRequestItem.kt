/*
 * Pairs an id with an eventId, both nullable and defaulting to empty strings.
 */
package com.galnozo.soullink.models.request

data class SyncReminderRequestItem(
    var id: String? = "",
    var eventId: String? = ""
)
