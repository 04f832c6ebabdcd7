/*
 * Bundles an email, two password fields, a hash and device fields into one request; platform
 * defaults to android, and deviceInfo calls getDeviceInfo() whenever a caller omits it.
 */
package com.galnozo.soullink.models.request

import com.galnozo.soullink.utils.getDeviceInfo

data class ResetPasswordRequest(
    var fcmToken: String="",
    var platform: String="android",
    var deviceInfo: String=getDeviceInfo(),
    var hash: String="",
    var email: String="",
    var password: String="",
    var confirmPassword: String=""


)
