package com.galnozo.soullink.ui.fragments.subscription

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.ui.fragments.myprofile.clickRow
import com.galnozo.soullink.ui.fragments.myprofile.confirmDialog
import com.galnozo.soullink.ui.fragments.myprofile.openProfileTab
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    /**
     * J53: an unpaid user reaches the paywall from Profile -> My subscription -> Purchase. Billing
     * has no store here and offers nothing; Restore finds no plan on the server either. A purchase
     * the test hands to the app (as Play Billing would) is registered on the server, stored, and
     * the paywall closes.
     */
    @Test
    fun aPurchaseHandedToTheAppIsRegisteredOnTheServer() {
        val app = AppStart.launchSignedIn()
        val preferences = app.activity.soulPreferences
        assertFalse(preferences.isSubscribedUser())
        val profile = app.openProfileTab()
        app.clickRow(profile.binding.recycleViewProfileMenu, app.activity.getString(R.string.my_subscription))
        app.confirmDialog()
        assertTrue(app.runUntilAt(R.id.subscriptionFragment, 10))
        assertTrue(app.runUntil(5) { app.view<RecyclerView>(R.id.recyclerViewBullets).childCount > 0 })
        // No store answers here, so no offer is chosen and Subscribe stays off.
        assertFalse(app.view<View>(R.id.buttonSubscribe).isEnabled)
        app.click(R.id.textViewRestore)
        val noPlan = app.activity.getString(R.string.no_subscription_found)
        assertTrue(app.runUntil(10) { (ShadowDialog.getLatestDialog() as? ConfirmationAlertDialog)?.binding?.textViewMessage?.text?.toString() == noPlan })
        app.confirmDialog()
        assertEquals(R.id.subscriptionFragment, app.destination)
        assertFalse(preferences.isSubscribedUser())

        val offer = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance("""
            {"productId":"com.galnozo.soullink.monthly","type":"subs","title":"Monthly","name":"Monthly","description":"",
             "subscriptionOfferDetails":[{"basePlanId":"monthly","offerIdToken":"offer-token","offerTags":[],
               "pricingPhases":[{"priceAmountMicros":9990000,"priceCurrencyCode":"USD","formattedPrice":"$9.99",
                                 "billingPeriod":"P1M","recurrenceMode":1,"billingCycleCount":0}]}]}
        """).subscriptionOfferDetails!![0]
        val purchase = Purchase("""{"orderId":"GPA.test-${System.nanoTime()}","packageName":"com.galnozo.soullink",
            "productId":"com.galnozo.soullink.monthly","purchaseTime":1765900000000,"purchaseState":0,
            "purchaseToken":"token-${System.nanoTime()}","acknowledged":true,"autoRenewing":true}""", "signature")
        app.activity.subscriptionManager.selectedSubscription = offer
        app.activity.subscriptionManager.purchasedSubscriptionMLD.postValue(purchase)

        val token = preferences.loginResponse.accessToken
        assertTrue(app.runUntil(20) { Backend.call("GET", "subscription", token = token)["result"].let { it.isJsonObject && it.asJsonObject.has("status") } })
        val subscription = Backend.call("GET", "subscription", token = token)["result"].asJsonObject
        assertEquals("active", subscription["status"].asString)
        assertEquals("monthly", subscription["type"].asString)
        assertEquals(9.99, subscription["price"].asDouble, 0.001)
        assertTrue(app.runUntil(10) { preferences.isSubscribedUser() && app.destination == R.id.mainFragment })
    }

    /**
     * J53 restore: a plan the server already holds for the account (bought elsewhere) is restored
     * from the paywall's "Restore purchases": the app stores it and goes back, and Home, whose view
     * is gone meanwhile, leaves its rebuild to its return.
     */
    @Test
    fun restoreStoresThePlanTheServerHolds() {
        val app = AppStart.launchSignedIn()
        val preferences = app.activity.soulPreferences
        val profile = app.openProfileTab()
        app.clickRow(profile.binding.recycleViewProfileMenu, app.activity.getString(R.string.my_subscription))
        app.confirmDialog()
        assertTrue(app.runUntilAt(R.id.subscriptionFragment, 10))
        Backend.call("POST", "subscription/subscribe/android", JsonObject().apply {
            addProperty("receipt", "receipt-${System.nanoTime()}"); addProperty("type", "yearly"); addProperty("price", "59.99")
        }, preferences.loginResponse.accessToken)
        app.click(R.id.textViewRestore)
        assertTrue(app.runUntil(20) { preferences.isSubscribedUser() && app.destination == R.id.mainFragment })
        app.idle(1000)
        assertEquals("yearly", preferences.subscription.type)
    }
}
