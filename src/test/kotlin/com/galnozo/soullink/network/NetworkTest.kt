package com.galnozo.soullink.network

import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
     * J58: a call answered 401 (the stored access token no longer valid) refreshes the tokens
     * through auth/refresh; the new ones are stored and work.
     */
    @Test
    fun aRejectedTokenIsRefreshedAndStored() {
        val app = AppStart.launchSignedIn()
        val preferences = app.activity.soulPreferences
        val oldRefresh = preferences.loginResponse.refreshToken
        preferences.loginResponse = preferences.loginResponse.apply { accessToken = "no-longer-valid" }
        app.controller.pause().resume()
        assertTrue(app.runUntil(30) { preferences.loginResponse.accessToken != "no-longer-valid" })
        Thread.sleep(1000) // the other calls of the resume settle
        app.idle()
        assertNotEquals(oldRefresh, preferences.loginResponse.refreshToken)
        assertEquals(200, Backend.call("GET", "user/profile", token = preferences.loginResponse.accessToken)["statusCode"].asInt)
    }
}
