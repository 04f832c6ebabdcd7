package com.galnozo.soullink.events

/**
 * Carries one token string; its default lets it be built bare.
 */
data class UpdateDeviceToken(var token: String = "")
