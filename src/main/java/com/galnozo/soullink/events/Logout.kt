package com.galnozo.soullink.events

/**
 * Event whose logout flag is true when built without arguments.
 */
data class Logout(var logout: Boolean = true)
