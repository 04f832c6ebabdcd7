/*
 * Drives MyFirebaseMessagingService the way a push arrives. The app is started signed in, and the
 * service is created through Robolectric and given a data-only RemoteMessage. The posted
 * notification is then read back through the NotificationManager shadow. The test checks the title
 * and the text, and that the intent saved in the content PendingIntent targets MainActivity and
 * carries the message's type.
 */
package com.galnozo.soullink.firebase

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.ui.activities.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagingTest {
    /** J56: a push message posts a notification whose tap opens MainActivity with the message's type. */
    @Test
    fun aPushMessagePostsANotificationThatOpensTheAppWithItsType() {
        val app = AppStart.launchSignedIn()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(
            "title" to "New announcement", "body" to "A new series is out", "type" to "announcement"
        )).build())
        // The notification is read only after idling, so any work the service queued has run
        // first.
        app.idle()

        val manager = app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails if the message posted more than one notification, as well as if it posted
        // none.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("New announcement", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("A new series is out", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // savedIntent is the Intent the PendingIntent was built from; the message's type must
        // arrive there as the string extra named type.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals("announcement", intent.getStringExtra("type"))
    }
}
