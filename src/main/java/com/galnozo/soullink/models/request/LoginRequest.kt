/*
 * Carries login credentials plus the FCM token and device details, with platform defaulting to
 * android.
 */
package com.galnozo.soullink.models.request

import com.galnozo.soullink.utils.getDeviceInfo

data class LoginRequest(
    var fcmToken: String = "",
    var platform: String = "android",
    var deviceInfo: String = getDeviceInfo(),
    var email: String = "",
    var password: String = ""
)
