/*
 * Pairs a device id with a meditation id, and both are sent as strings.
 */
package com.galnozo.soullink.models.request

data class MeditationSessionRequest(
    var deviceId: String? = "",
    var meditationId: String? = ""
)
