package com.galnozo.soullink.ui.activities

import com.galnozo.soullink.R
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.utils.InternetConnectivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /** J55: back in the app, a plan bought elsewhere (here on the server) is read and unlocks the gates. */
    @Test
    fun resumingTheAppReadsTheSubscriptionFromTheServer() {
        val app = AppStart.launchSignedIn()
        val preferences = app.activity.soulPreferences
        assertFalse(preferences.isSubscribedUser())
        Backend.call("POST", "subscription/subscribe/web", JsonObject().apply {
            addProperty("receipt", "web-${System.nanoTime()}"); addProperty("type", "monthly"); addProperty("price", "9.99")
        }, preferences.loginResponse.accessToken)

        app.controller.pause().stop()
        app.controller.restart().start().resume()
        assertTrue(app.runUntil(20) { preferences.isSubscribedUser() })
        assertEquals("web", preferences.subscription.platform)
    }

    /** J1/J7: opened again in the same process after backing out, the app reaches main and outlives the connectivity poll. */
    @Test
    fun reopeningTheAppInTheSameProcessReachesMain() {
        AppStart.launchSignedIn().controller.pause().stop().destroy()
        val app = AppStart.launch()
        assertTrue(app.runUntilAt(R.id.mainFragment))
        app.idle(6000)
        assertFalse(app.activity.isFinishing)
    }

    /** J64: with analytics, the connectivity watch and billing (no store here) started, the app stays up at main. */
    @Test
    fun analyticsConnectivityAndBillingStartLeaveTheAppRunning() {
        val app = AppStart.launchSignedIn()
        app.idle(3000)
        assertFalse(app.activity.isFinishing)
        assertEquals(R.id.mainFragment, app.destination)
        assertTrue(InternetConnectivity.isInternetConnectionAvailable())
        assertFalse(app.activity.subscriptionManager.connectionMLD.value == true)
    }
}
