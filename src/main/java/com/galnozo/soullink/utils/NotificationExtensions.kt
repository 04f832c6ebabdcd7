/*
 * Turns a SoulNotification into a system notification. sendNotification maps the notification's
 * type to a channel with getChannelType, registers that channel on Android O and later, builds the
 * notification and posts it. A tap opens MainActivity through getPendingIntent, which passes the
 * type along as an extra. The two String checks test whether a type string belongs to one of two
 * fixed groups.
 */
package com.galnozo.soullink.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.galnozo.soullink.R
import com.galnozo.soullink.models.NotificationChannelInfo
import com.galnozo.soullink.models.NotificationTypes
import com.galnozo.soullink.models.SoulNotification
import com.galnozo.soullink.ui.activities.MainActivity


/**
 * The as? cast yields null instead of throwing when the service is missing or has another type,
 * and sendNotification then posts nothing.
 */
fun Context.getNotificationService(): NotificationManager? {
    return getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
}

/**
 * sendNotification calls this on every send, so the same id is registered again each time; it must
 * resolve to the same string the builder later gets as its channel id.
 */
fun Context.createChannelId(
    notificationChannelInfo: NotificationChannelInfo,
    notificationManager: NotificationManager
) {
    val name: CharSequence = getString(notificationChannelInfo.notificationNameResource)
    val channelId = getString(notificationChannelInfo.notificationIdResource)
    val importance = NotificationManager.IMPORTANCE_HIGH
    notificationManager.createNotificationChannel(
        NotificationChannel(
            channelId,
            name,
            importance
        )
    )
}

/**
 * The body goes into both the collapsed text and BigTextStyle so long text can expand. Auto-cancel
 * removes the notification once it is tapped.
 */
private fun Context.getNotificationBuilder(notification: SoulNotification, channelId: String): NotificationCompat.Builder {

    return NotificationCompat.Builder(this, channelId).setSmallIcon(R.drawable.ic_notification)
        .setContentTitle(notification.title)
        .setStyle(NotificationCompat.BigTextStyle().bigText(notification.body))
        .setContentText(notification.body)
        .setColor(
            color(R.color.purple)
        )
        .setSound(
            RingtoneManager.getDefaultUri(
                RingtoneManager.TYPE_NOTIFICATION
            )
        )
        .setContentIntent(getPendingIntent(notification))
        .setDefaults(NotificationCompat.DEFAULT_ALL).setPriority(
            NotificationCompat.PRIORITY_HIGH
        ).setAutoCancel(true)
}

/**
 * Matching against the NotificationTypes values is case-sensitive. A null or unknown type finds no
 * match and falls to else, which gives the same general channel as GENERAL.
 */
fun SoulNotification.getChannelType(): NotificationChannelInfo {
    val type = NotificationTypes.values().firstOrNull {
        it.value.equals(this.type, false)
    }
    return when (type) {
        NotificationTypes.GENERAL -> {
            NotificationChannelInfo(
                R.string.soul_app_channel_id, R.string.soul_general_channel_name
            )
        }

        NotificationTypes.ACHIEVEMENT -> {
            NotificationChannelInfo(
                R.string.achievement_channel_id, R.string.achievement_channel_name
            )
        }

        NotificationTypes.DAILY_MEDITATION -> {
            NotificationChannelInfo(
                R.string.daily_meditation_channel_id, R.string.daily_meditation_channel_name
            )
        }

        else -> {
            NotificationChannelInfo(
                R.string.soul_app_channel_id, R.string.soul_general_channel_name
            )
        }
    }

}

fun Context.sendNotification(soulNotification: SoulNotification) {
    val notificationService = getNotificationService()
    notificationService?.let {
        val channelType = soulNotification.getChannelType()
        // The channel must exist before notify, because on O and later a notification on an
        // unregistered channel is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannelId(channelType, it)
        }
        // The millisecond clock truncated to Int gives each send a new id, so earlier
        // notifications stay; two sends in the same millisecond share an id and the later one
        // replaces the earlier.
        val notificationId = System.currentTimeMillis().toInt()
        val channelId = getString(channelType.notificationIdResource)
        it.notify(notificationId, getNotificationBuilder(soulNotification, channelId).build())
    }
}

fun Context.getPendingIntent(soulNotification: SoulNotification) : PendingIntent {
    val intent = Intent(this, MainActivity::class.java)
    // Request code derived from the type. Notifications of the same type share one
    // PendingIntent, and FLAG_UPDATE_CURRENT gives them the same type extra.
    val notificationId = soulNotification.type.hashCode()
    intent.action = Intent.ACTION_MAIN
    intent.addCategory(Intent.CATEGORY_LAUNCHER)
    // With CLEAR_TOP and SINGLE_TOP, a MainActivity already on top of the task gets the intent
    // through onNewIntent and no new instance is created.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
            Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_SINGLE_TOP
    intent.putExtra(NOTIFICATION_TYPE, soulNotification.type)

    return PendingIntent.getActivity(
        this, notificationId, intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
}

/**
 * True for six of the type constants; reminder and any other string give false, and the match is
 * exact.
 */
fun String.checkNotificationIntent(): Boolean {
    return this == NOTIFICATION_ACHIEVEMENT
            || this == NOTIFICATION_DAILY_QUOTE
            || this == NOTIFICATION_ANNOUNCEMENT
            || this == NOTIFICATION_ACTIVITY
            || this == NOTIFICATION_PROMOTION
            || this == NOTIFICATION_IMPORTANT_UPDATE
}

/**
 * A narrower group of four: the same as checkNotificationIntent without achievement and daily
 * quote.
 */
fun String.checkNotificationDetailsIntent(): Boolean {
    return this == NOTIFICATION_ANNOUNCEMENT
            || this == NOTIFICATION_ACTIVITY
            || this == NOTIFICATION_PROMOTION
            || this == NOTIFICATION_IMPORTANT_UPDATE
}
