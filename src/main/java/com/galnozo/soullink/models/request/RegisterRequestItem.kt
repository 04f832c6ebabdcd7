package com.galnozo.soullink.models.request

import com.galnozo.soullink.utils.getDeviceInfo

/**
 * The email sign-up body; platform is "android" unless set.
 */
data class RegisterRequestItem(
    var email: String? = "",
    var fullName: String? = "",
    var password: String? = "",
    var confirmPassword: String? = "",
    var firebaseToken: String? = "",
    var platform: String = "android",
    var deviceInfo: String = getDeviceInfo()
)
