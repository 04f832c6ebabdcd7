/*
 * Describes a reminder's time, event and weekdays; platform defaults to "android".
 */
package com.galnozo.soullink.models.request

import java.util.ArrayList

data class AddReminderRequest(
    var time: String? = "",
    var eventId: String? = "",
    var daysOfWeek: ArrayList<String>? = null,
    var platform: String? = "android"
)
