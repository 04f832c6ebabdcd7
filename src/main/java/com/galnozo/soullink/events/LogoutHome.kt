package com.galnozo.soullink.events

/**
 * Event whose session-expired flag is false unless explicitly supplied.
 */
data class LogoutHome(var isSessionExpired: Boolean = false)
