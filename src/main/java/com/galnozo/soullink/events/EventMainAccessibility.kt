/*
 * Event with a refresh flag that is true unless given false.
 */
package com.galnozo.soullink.events

data class EventMainAccessibility(var refresh: Boolean = true)
