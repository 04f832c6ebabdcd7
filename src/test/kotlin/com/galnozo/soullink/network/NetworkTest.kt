package com.galnozo.soullink.network

import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    /**
     * J62: the app's calls go to the base URL of the remote config, each with the secret and
     * platform headers and the stored login's token.
     */
    @Test
    fun callsGoToTheRemoteConfigBaseUrlWithTheSecretHeader() {
        Relay().use { relay ->
            relay.pointAppHere()
            val app = AppStart.launchSignedIn()
            val token = app.activity.soulPreferences.loginResponse.accessToken
            val paths = relay.calls.map { it.path }
            assertTrue(paths.toString(), paths.containsAll(listOf("config", "subscription")))
            relay.calls.forEach {
                assertEquals(it.path, "YOUR_API_SECRET", it.headers["secret"])
                assertEquals(it.path, "android", it.headers["platform"])
                assertEquals(it.path, "Bearer $token", it.headers["Authorization"])
            }
        }
    }

    /**
     * J58: a call answered 401 (the stored access token no longer valid) refreshes through
     * auth/refresh with the stored refresh token, as every call that expired with it does (one
     * of them, here the test's own, has refreshed with it already): the new access token is
     * stored and works, and the session goes on, with no "session expired" and no guest.
     */
    @Test
    fun aRejectedTokenIsRefreshedAndTheSessionGoesOn() {
        val app = AppStart.launchSignedIn()
        val preferences = app.activity.soulPreferences
        val refresh = preferences.loginResponse.refreshToken!!
        assertTrue(Backend.call("POST", "auth/refresh", JsonObject(), headers = mapOf("refreshToken" to refresh)).has("accessToken"))
        preferences.loginResponse = preferences.loginResponse.apply { accessToken = "no-longer-valid" }
        app.controller.pause().resume()
        assertTrue(app.runUntil(30) { preferences.loginResponse.accessToken != "no-longer-valid" })
        Thread.sleep(1000) // the other calls of the resume settle
        app.idle()
        assertEquals(refresh, preferences.loginResponse.refreshToken)
        val expired = app.activity.getString(R.string.session_expired_title)
        assertFalse((ShadowDialog.getLatestDialog() as? ConfirmationAlertDialog)?.binding?.textViewTitle?.text == expired)
        assertFalse(preferences.isGuestUser())
        assertEquals(200, Backend.call("GET", "user/profile", token = preferences.loginResponse.accessToken)["statusCode"].asInt)
    }
}
