/*
 * Runs the manage-subscription flow against the backend: the test signs in, gives the account a
 * yearly web plan by calling the server directly, then reaches the screen through the Profile tab
 * and cancels the plan from its confirmation dialog. The app's network work is asynchronous, so
 * each step waits with runUntil for either the screen or the server to reach the expected state.
 */
package com.galnozo.soullink.ui.fragments.managesubscription

import com.galnozo.soullink.start.tap
import android.view.View
import android.widget.TextView
import com.galnozo.soullink.R
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.ui.fragments.myprofile.clickRow
import com.galnozo.soullink.ui.fragments.myprofile.openProfileTab
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ManageSubscriptionTest {
    /** J54: a web plan shows under Profile -> My subscription and "Cancel subscription" cancels it on the server. */
    @Test
    fun aWebPlanIsCancelledFromManageSubscription() {
        val app = AppStart.launchSignedIn()
        val token = app.activity.soulPreferences.loginResponse.accessToken
        // The plan is created on the server rather than through the app. The receipt embeds
        // System.nanoTime() so that repeated runs send receipts that differ.
        Backend.call("POST", "subscription/subscribe/web", JsonObject().apply {
            addProperty("receipt", "web-receipt-${System.nanoTime()}"); addProperty("type", "yearly"); addProperty("price", "59.99")
        }, token)

        val profile = app.openProfileTab()
        // The plan was added outside the app, so the test waits until the stored preferences
        // report a subscriber before it looks for the My subscription row.
        assertTrue(app.runUntil(20) { app.activity.soulPreferences.isSubscribedUser() })
        app.clickRow(profile.binding.recycleViewProfileMenu, app.activity.getString(R.string.my_subscription))
        assertTrue(app.runUntil(10) { app.tabScreen() is ManageSubscriptionFragment })
        val manage = app.tabScreen() as ManageSubscriptionFragment
        assertEquals(app.activity.getString(R.string.cancel_subscription), manage.binding.buttonManageSubscription.text.toString())

        manage.binding.buttonManageSubscription.tap()
        // Letting the main looper run is what shows the dialog, so ShadowDialog.getLatestDialog()
        // finds it.
        app.idle()
        // The dialog's own button stays subscribed; "Cancel anyway" is its cancel button.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.activity.getString(R.string.cancel_anyway), dialog.findViewById<TextView>(R.id.buttonCancel)!!.text.toString())
        dialog.findViewById<View>(R.id.buttonCancel)!!.tap()
        // The cancel is proven on the server, not on the screen: the test polls the subscription
        // until its status reads "cancelled".
        assertTrue(app.runUntil(20) { Backend.call("GET", "subscription", token = token)["result"].asJsonObject["status"].asString == "cancelled" })
    }
}
