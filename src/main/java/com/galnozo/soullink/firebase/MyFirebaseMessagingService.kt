/*
 * Handles Firebase Cloud Messaging callbacks. New tokens are broadcast on the default EventBus,
 * and data payloads become a SoulNotification shown through sendNotification.
 */
package com.galnozo.soullink.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.galnozo.soullink.events.UpdateDeviceToken
import com.galnozo.soullink.models.SoulNotification
import com.galnozo.soullink.utils.sendNotification
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        EventBus.getDefault().post(UpdateDeviceToken(token))
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages without a data payload are ignored. Missing title, body or type keys default to
        // empty strings.
        if (remoteMessage.data.isNotEmpty()) {
            val data = remoteMessage.data.run {
                SoulNotification(
                    title = get("title") ?: "",
                    body = get("body") ?: "",
                    type = get("type") ?: ""
                )
            }
            sendNotification(data)
        }
    }
}
