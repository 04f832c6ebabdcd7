/*
 * Stateless helpers used across the app for formatting, intents and bundles, error messages,
 * calendar reminder values and object-to-map conversion. Most functions stand alone, and the few
 * that chain do so privately: the reminder builder calls the two millis helpers, and
 * serializeToMap goes through convert. Several members come in pairs, an extension and a plain
 * function with the same parameters, and the @JvmName on one of each pair keeps their JVM
 * signatures apart. The translucency helpers call hidden Activity methods by reflection and
 * swallow every failure.
 */
package com.galnozo.soullink.utils

import android.app.Activity
import android.app.ActivityOptions
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.MediaStore
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.ceil

object AppUtils {

    /**
     * A null context makes the safe calls yield null, so the result is false rather than an
     * exception.
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }


    /**
     * Returns the channel id "1017" on Android O and later, and null on older versions, where
     * channels do not exist. Callers must handle the null.
     */
    fun createExoDownloadNotificationChannel(context: Context): String? {
        var notificationChannelId
                : String? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "1017"
            notificationChannelId = channelId
            val notificationChannel =
                NotificationChannel(channelId, "Adaptive Exo Download", NotificationManager.IMPORTANCE_NONE)
            notificationChannel.description = "Adaptive Exoplayer video Download"
            notificationChannel.enableVibration(false)
            val nm =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nm.createNotificationChannel(notificationChannel)
        }
        return notificationChannelId
    }


    /**
     * Each unit is compared with strictly greater than 1, so the largest unit above one wins. For
     * example, 1536 bytes gives 1.5 KB and prints "1.50 KB", while exactly 1024 gives 1.0 KB,
     * which fails the check and prints "1024.00 Bytes". DecimalFormat follows the default locale,
     * so the decimal separator can be a comma.
     */
    fun formatFileSize(size: Long): String {
        val kiloBytes = size / 1024.0
        val megaBytes = kiloBytes / 1024.0
        val gigaBytes = megaBytes / 1024.0
        val teraBytes = gigaBytes / 1024.0
        val df = DecimalFormat("0.00");
        return when {
            teraBytes > 1 -> "${df.format(teraBytes)} TB"
            gigaBytes > 1 -> "${df.format(gigaBytes)} GB"
            megaBytes > 1 -> "${df.format(megaBytes)} MB"
            kiloBytes > 1 -> "${df.format(kiloBytes)} KB"
            else -> "${df.format(size.toDouble())} Bytes"
        }
    }


    fun openEmail(activity: Activity) {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_APP_EMAIL)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    fun getGalleryIntent(): Intent {
        // Literal 33 is the API level gate for the photo picker branch.
        return if (Build.VERSION.SDK_INT >= 33) {
            Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                type = "image/*"
                action = Intent.ACTION_GET_CONTENT
            }
        } else {
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
        }
    }

    /**
     * Round-trips the receiver through JSON so Gson maps its fields into the reified target type
     * O. By Gson's default, properties that are null are left out of the JSON, so they do not
     * appear in the result.
     */
    private inline fun <I, reified O> I.convert(): O =
        Gson().fromJson(Gson().toJson(this), object : TypeToken<O>() {}.type)

    fun getWebViewBundle(title: String, url: String, showProfile: Boolean): Bundle {
        val bundle = Bundle()
        bundle.apply {
            putString("webViewTitle", title)
            putString("webViewUrl", url)
            putBoolean("showProfile", showProfile)
        }
        return bundle
    }

    fun getAppUpdateBundle(type: String): Bundle {
        val bundle = Bundle()
        bundle.apply {
            putString("appUpdateType", type)
        }
        return bundle
    }

    fun TextView.underlineText() {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * The extension and this function both compile to a static method taking a TextView, so the
     * JVM name keeps them from clashing.
     */
    @JvmName("underlineTextOf")
    fun underlineText(textView: TextView) = textView.underlineText()

    fun TextView.removeUnderlineText() {
        // Clears the underline bit only when it is set, and leaves the other paint flags
        // untouched.
        if (paintFlags and Paint.UNDERLINE_TEXT_FLAG > 0) {
            paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
    }

    /**
     * Removes every literal hyphen. For example, "ab-cd-ef" becomes "abcdef".
     */
    fun removeDashes(c: String): String {
        val regex = "\\-".toRegex()
        return regex.replace(c, "")
    }


    fun shareData(activity: Activity, shareText: String) {
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        sharingIntent.type = "text/plain"
        // A null title makes the system chooser use its default heading.
        activity.startActivity(Intent.createChooser(sharingIntent, null))
    }


    /**
     * Turns an ISO-like "yyyy-MM-ddTHH:mm:ss" string into a long month-name date in the default
     * locale. Unparseable text makes parse throw ParseException, so the Date() fallback applies
     * only when parse returns null.
     */
    fun tFormatDateToString(inputText: String): String {
        val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val dateFormat = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
        val inputDate = dateTimeFormat.parse(inputText)
            ?: Date()
        return dateFormat.format(inputDate)
    }

    /**
     * Rounds up so that a partial last page still counts. For example, 25 items at 10.0 per page
     * gives 2.5, which rounds up to 3 pages, and a count of 0 gives 0.
     */
    fun getTotalNumberOfPages(totalCount: Int, pageSize: Double = 10.0): Int {
        return (ceil(totalCount / pageSize).toInt())
    }

    /** The paging sources pass the page size as an Int, and call it on the count. */
    @JvmName("totalNumberOfPages")
    fun Int.getTotalNumberOfPages(pageSize: Int): Int = getTotalNumberOfPages(this, pageSize.toDouble())

    /**
     * Same calculation for callers that pass an Int page size, converted to Double before the
     * division.
     */
    fun getTotalNumberOfPages(totalCount: Int, pageSize: Int): Int = getTotalNumberOfPages(totalCount, pageSize.toDouble())

    @JvmName("messageFromException")
    fun Exception.getMessageFromException(): String = getMessageFromException(this)

    /**
     * Branch order matters: HttpException is checked first, and the two network exceptions are
     * IOException subclasses that share one message.
     */
    fun getMessageFromException(e: Exception): String = when (e) {
        is HttpException -> {
            // A 401 maps to an empty string. In any other HTTP error, the elvis applies only to
            // the else branch, so a null message falls back to the generic text.
            if (e.code() == 401) "" else e.localizedMessage
                ?: "Something wrong with server response."
        }
        is UnknownHostException, is SocketTimeoutException, is IOException -> {
            "No Internet connection. Make sure that Wi-Fi or mobile data is turned on, then try again."
        }
        is JsonIOException, is JsonSyntaxException, is JsonParseException -> {
            e.localizedMessage ?: "Something wrong with server response"
        }
        else -> "Server failure!"
    }

    /**
     * Always takes the reflective path that passes the activity's ActivityOptions.
     */
    fun convertActivityToTranslucent(activity: Activity) {
        convertActivityToTranslucentAfterL(activity)
    }

    /**
     * Calls a hidden Activity method by reflection. If the method is missing or the call fails,
     * the catch makes this a silent no-op.
     */
    fun convertActivityFromTranslucent(activity: Activity) {
        try {
            val method = Activity::class.java.getDeclaredMethod("convertFromTranslucent")
            method.isAccessible = true
            method.invoke(activity)
        } catch (t: Throwable) {
            // ignore
        }

    }

    /**
     * First reads the activity's options through a hidden getter. It then finds the nested
     * listener type by a simple-name match and invokes convertToTranslucent with a null listener
     * and those options. Any reflective failure is swallowed.
     */
    private fun convertActivityToTranslucentAfterL(activity: Activity) {
        try {
            val getActivityOptions = Activity::class.java.getDeclaredMethod("getActivityOptions")
            getActivityOptions.isAccessible = true
            val options = getActivityOptions.invoke(activity)

            val classes = Activity::class.java.declaredClasses
            var translucentConversionListenerClazz: Class<*>? = null
            for (clazz in classes) {
                if (clazz.simpleName.contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz
                }
            }
            val method = Activity::class.java.getDeclaredMethod(
                "convertToTranslucent",
                translucentConversionListenerClazz,
                ActivityOptions::class.java
            )
            method.isAccessible = true
            method.invoke(activity, null, options)
        } catch (t: Throwable) {
            // ignore
        }

    }

    private fun convertActivityToTranslucentBeforeL(activity: Activity) {
        try {
            val classes = Activity::class.java.declaredClasses
            var translucentConversionListenerClazz: Class<*>? = null
            for (clazz in classes) {
                if (clazz.simpleName.contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz
                }
            }
            val method = Activity::class.java.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz)
            method.isAccessible = true
            method.invoke(activity, arrayOf<Any?>(null))
        } catch (t: Throwable) {
            // ignore
        }

    }

    /**
     * Builds the values for a weekly calendar event. reminderDays must already be in RRULE BYDAY
     * form, such as "MO,WE". Start and end come from today's date at the given hour and minute,
     * and the calendar id is fixed at 1.
     */
    fun getReminderContentValues(hour: Int, minutes: Int, reminderDays: String): ContentValues {
        return ContentValues().apply {
            put(
                CalendarContract.Events.DTSTART,
                getMillisForDateTime(
                    hour,
                    minutes
                )
            )
            put(
                CalendarContract.Events.DTEND,
                getEndMillisForDateTime(
                    hour,
                    minutes
                )
            )
            put(CalendarContract.Events.TITLE, "Soul Link Meditation")
            put(CalendarContract.Events.DESCRIPTION, "Soul Link Meditation")
            put(CalendarContract.Events.CALENDAR_ID, 1)
            put(CalendarContract.Events.EVENT_TIMEZONE, "UTC")
            put(
                CalendarContract.Events.RRULE,
                "FREQ=WEEKLY;BYDAY=$reminderDays"
            )
        }
    }

    /**
     * Keeps today's date in the device's default time zone and sets only the hour and minute. The
     * seconds and milliseconds keep their current values because set does not clear them.
     */
    private fun getMillisForDateTime(hour: Int, minute: Int): Long {
        return Calendar.getInstance().run {
            set(
                get(Calendar.YEAR),
                get(Calendar.MONTH),
                get(Calendar.DAY_OF_MONTH),
                hour,
                minute
            )
            timeInMillis
        }
    }

    private fun getEndMillisForDateTime(hour: Int, minute: Int): Long {
        return Calendar.getInstance().run {
            set(
                get(Calendar.YEAR),
                get(Calendar.MONTH),
                get(Calendar.DAY_OF_MONTH),
                hour,
                minute
            )
            timeInMillis
        }
    }

    /**
     * The result holds one entry per serialized property of the receiver, built by the JSON round
     * trip in convert.
     */
    fun <T> T.serializeToMap(): Map<String, String> {
        return convert()
    }

    @JvmName("serializeRequestToMap")
    fun <T> serializeToMap(request: T): Map<String, String> = request.serializeToMap()

}
