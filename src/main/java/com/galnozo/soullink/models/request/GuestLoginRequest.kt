/*
 * Carries device details for a guest sign-in, and deviceInfo is computed anew each time an
 * instance is built.
 */
package com.galnozo.soullink.models.request

import com.galnozo.soullink.utils.getDeviceInfo

data class GuestLoginRequest(
    val deviceInfo: String? = getDeviceInfo(),
    val deviceId: String? = "",
    val platform: String? = ""
)
