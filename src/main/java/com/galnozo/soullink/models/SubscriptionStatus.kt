/*
 * Subscription states with their stored code and a color resource; every state except active uses
 * the error color.
 */
package com.galnozo.soullink.models

import com.galnozo.soullink.R

enum class SubscriptionStatus(val status: String, val color: Int) {
    ACTIVE("active", R.color.aqua),
    PAUSED("paused", R.color.error_light_mode),
    CANCELLED("cancelled", R.color.error_light_mode),
    EXPIRED("expired", R.color.error_light_mode)
}
