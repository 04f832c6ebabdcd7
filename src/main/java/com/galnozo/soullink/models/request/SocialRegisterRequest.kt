/*
 * Holds profile, contact and device fields for a social sign-up; every field is nullable, and
 * deviceInfo is filled from getDeviceInfo() unless given.
 */
package com.galnozo.soullink.models.request

import com.galnozo.soullink.utils.getDeviceInfo
import java.util.Date

data class SocialRegisterRequest(
    val countryCode: String? = "",
    val deviceInfo: String? = getDeviceInfo(),
    val dob: Date? = null,
    val email: String? = "",
    val fcmToken: String? = "",
    val fullName: String? = "",
    val gender: String? = "",
    val image: String? = "",
    val phone: String? = "",
    val platform: String? = "",
    val socialId: String? = ""
)
