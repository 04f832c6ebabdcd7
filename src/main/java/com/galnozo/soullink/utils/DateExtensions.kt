package com.galnozo.soullink.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val DEFAULT_DATE_FORMAT = "MM/dd/yyyy"
private const val TIME_FORMAT = "HH:mm"
private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

fun Date.formatDate(format: String = DEFAULT_DATE_FORMAT): String =
    SimpleDateFormat(format, Locale.getDefault()).format(this)

@JvmName("formatDateOf")
fun formatDate(date: Date, format: String): String = date.formatDate(format)

/**
 * Reads a month/day/year date such as "03/07/2024"; null when the text is not one.
 */
fun formatStringToDate(date: String): Date? = try {
    SimpleDateFormat(DEFAULT_DATE_FORMAT, Locale.getDefault()).parse(date)
} catch (e: ParseException) {
    null
}

fun getCurrentDate(): Date = Date()

/**
 * Whole years from the date of birth until today; empty when there is no date.
 */
fun getAge(dob: Date?): String {
    if (dob == null) return ""
    val birth = Calendar.getInstance().apply { time = dob }
    val today = Calendar.getInstance()
    var age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
    if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
        (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) age--
    return age.coerceAtLeast(0).toString()
}

/**
 * A local "hour:minute" time of today as a UTC "HH:mm" time; the text itself when it is not one.
 */
fun String.convertStringToUTCTime(): String = convertTime(this, TimeZone.getDefault(), TimeZone.getTimeZone("UTC")) ?: this

/**
 * A UTC "HH:mm" time of today as a local "HH:mm" time; null when the text is not one.
 */
fun String.convertUTCToLocal(): String? = convertTime(this, TimeZone.getTimeZone("UTC"), TimeZone.getDefault())

@JvmName("convertUTCToLocalOf")
fun convertUTCToLocal(time: String): String? = time.convertUTCToLocal()

private fun convertTime(time: String, from: TimeZone, to: TimeZone): String? {
    val parser = SimpleDateFormat(TIME_FORMAT, Locale.US).apply { timeZone = from }
    val parsed = try {
        parser.parse(time)
    } catch (e: ParseException) {
        return null
    } ?: return null
    val parsedCalendar = Calendar.getInstance(from).apply { this.time = parsed }
    // Today's date is used so the conversion follows today's offset, summer time included.
    val calendar = Calendar.getInstance(from).apply {
        set(Calendar.HOUR_OF_DAY, parsedCalendar.get(Calendar.HOUR_OF_DAY))
        set(Calendar.MINUTE, parsedCalendar.get(Calendar.MINUTE))
        set(Calendar.SECOND, 0)
    }
    return SimpleDateFormat(TIME_FORMAT, Locale.US).apply { timeZone = to }.format(calendar.time)
}

/**
 * An "HH:mm" time as "hh:mm AM"; the text itself when it is not one.
 */
fun String.convertToAmPmFormat(): String = try {
    val date = SimpleDateFormat(TIME_FORMAT, Locale.US).parse(this)
    if (date == null) this else SimpleDateFormat("hh:mm a", Locale.US).format(date)
} catch (e: ParseException) {
    this
}

/**
 * A server UTC time such as "2024-03-07T10:15:00.000Z" as a local date in the given format; the
 * text itself when it is not one.
 */
fun String.utcTimeToLocalTime(format: String = DEFAULT_DATE_FORMAT): String = try {
    val parser = SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    parser.parse(this)?.let { SimpleDateFormat(format, Locale.getDefault()).format(it) } ?: this
} catch (e: ParseException) {
    this
}
