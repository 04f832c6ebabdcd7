/*
 * Holds the same subscription values plus platform, which defaults to "android" when left out.
 */
package com.galnozo.soullink.models.request

data class SubscriptionUpdateRequest(
    val platform: String = "android",
    val receipt: String,
    val fundingType: String,
    val price: Double,
    val type: String,
)
