package com.galnozo.soullink.models.datamodels

/**
 * A meditation reminder. time is UTC ("HH:mm"); daysOfWeek holds day names ("monday"); eventId is
 * the calendar event written for it; days and daysContentDescription are the list's texts.
 */
data class RemindersResponse(
    var id: Int? = null,
    var time: String? = null,
    var eventId: String? = null,
    var daysOfWeek: ArrayList<String?> = arrayListOf(),
    var days: String? = null,
    var daysContentDescription: String? = null,
    var isSyncronized: Boolean? = null,
    var platform: String? = null
)
