/*
 * Carries a social id, an email and device fields, all nullable; unlike the reset request,
 * platform defaults to an empty string.
 */
package com.galnozo.soullink.models.request

import com.galnozo.soullink.utils.getDeviceInfo

data class SocialLoginRequest(
    val deviceInfo: String? = getDeviceInfo(),
    val email: String? = "",
    val fcmToken: String? = "",
    val platform: String? = "",
    val socialId: String? = ""


)
