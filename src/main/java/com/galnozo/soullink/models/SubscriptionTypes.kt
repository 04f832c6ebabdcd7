/*
 * Maps each subscription plan to a key string plus string resource ids for its title and period
 * label.
 */
package com.galnozo.soullink.models

import com.galnozo.soullink.R

enum class SubscriptionTypes(val type: String, val title: Int, val tenure: Int) {
    MONTHLY("monthly", R.string.monthly_subscription, R.string.per_month),
    YEARLY("yearly", R.string.yearly_subscription, R.string.per_year)
}
