/*
 * Derives display text and status checks from one subscription record whose fields may all be
 * null. Null fields give false or a fallback value rather than throwing; status checks match
 * SubscriptionStatus codes and names match SubscriptionTypes.
 */
package com.galnozo.soullink.models

import com.galnozo.soullink.R

import java.io.Serializable

data class Subscription(
    val endDate: String? = null,
    val fundingType: String? = null,
    val planId: String? = null,
    val platform: String? = null,
    val price: String? = null,
    val type: String? = null,
    val startDate: String? = null,
    var status: String? = null,
) : Serializable {

    /**
     * Prefixes the raw price with a dollar sign for any type, e.g. "9.99" gives "$9.99".
     */
    fun getSubscriptionPrice(): String {
        return if (type == "yearly") {
            "$${price}"
        } else {
            "$${price}"
        }
    }

    /**
     * Only the exact, case-sensitive type "yearly" gives "/year"; null or any other type gives
     * "/month".
     */
    fun getSubscriptionPriceType(): String {
        return if (type == "yearly") {
            "/year"
        } else {
            "/month"
        }
    }

    /**
     * Treats cancelled as well as active as active; the match is case-sensitive and a null status
     * gives false.
     */
    fun isActive(): Boolean {
        return status?.let {
            it.equals(SubscriptionStatus.ACTIVE.status, ignoreCase = false) ||
                    it.equals(SubscriptionStatus.CANCELLED.status, ignoreCase = false)
        } ?: return false
    }

    fun isCompletelyActive(): Boolean {
        return status?.let {
            it.equals(SubscriptionStatus.ACTIVE.status, ignoreCase = false)
        } ?: return false
    }

    /**
     * Matches the type ignoring case, e.g. "YEARLY" finds a "yearly" entry; an unknown or null
     * type falls back to R.string.per_dash.
     */
    fun getName(): Int {
        return type?.let { t ->
            SubscriptionTypes.values().find {
                it.type.equals(t, ignoreCase = true)
            }?.title
        } ?: R.string.per_dash
    }

    fun getTenure(): Int {
        return type?.let { t ->
            SubscriptionTypes.values().find {
                it.type.equals(t, ignoreCase = true)
            }?.tenure
        } ?: R.string.per_dash
    }

    /**
     * Unlike the is-checks, this match ignores case; an unknown or null status takes the expired
     * color.
     */
    fun getTextColor(): Int {
        return status?.let { s ->
            SubscriptionStatus.values().find { it.status.equals(s, ignoreCase = true) }
        }?.color ?: SubscriptionStatus.EXPIRED.color
    }

    fun isPaused(): Boolean {
        return status?.let { it.equals(SubscriptionStatus.PAUSED.status, ignoreCase = false) } ?: return false
    }

    fun isCancelled(): Boolean {
        return status?.let { it.equals(SubscriptionStatus.CANCELLED.status, ignoreCase = false) } ?: return false
    }

    fun isWeb(): Boolean {
        return platform?.let {
            it.equals("web", ignoreCase = true)
        } ?: return false
    }

}
