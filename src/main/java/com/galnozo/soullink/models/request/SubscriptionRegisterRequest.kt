/*
 * Holds four subscription values; none has a default, so each must be passed.
 */
package com.galnozo.soullink.models.request

data class SubscriptionRegisterRequest(
    val receipt: String,
    val fundingType: String,
    val price: Double,
    val type: String,
)
