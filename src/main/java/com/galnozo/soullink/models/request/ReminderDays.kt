/*
 * Describes one day by three string labels plus a mutable selection flag, unselected by default.
 */
package com.galnozo.soullink.models.request

data class ReminderDays(
    val day: String="",
    val shortDay: String="",
    val calendarDay: String="",
    var selected: Boolean=false
)
