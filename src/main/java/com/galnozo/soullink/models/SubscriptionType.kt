/*
 * Billing providers by code, with NONE standing for no provider.
 */
package com.galnozo.soullink.models

enum class SubscriptionType(val type: String) {
    GOOGLE("google"),
    APPLE("apple"),
    STRIPE("stripe"),
    NONE("none")
}
