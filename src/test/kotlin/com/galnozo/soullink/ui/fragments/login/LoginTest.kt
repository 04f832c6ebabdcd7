package com.galnozo.soullink.ui.fragments.login

import com.galnozo.soullink.R
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /** J5: email login stores the token, the user and the subscription, then shows main. */
    @Test
    fun emailLoginReachesTheMainScreenWithTheStoredAccount() {
        val app = AppStart.launchThroughLogin(Backend.account(subscribed = true))
        val preferences = app.activity.soulPreferences
        assertFalse(preferences.isGuestUser())
        assertEquals(true, preferences.isSubscribedUser())
        assertEquals("Test User", preferences.user.fullName)
    }

    /** J7: "continue as a guest" on the login screen gets a guest token and shows main. */
    @Test
    fun continueAsGuestReachesTheMainScreenAsAGuest() {
        val app = AppStart.launch()
        assertTrue(app.runUntilAt(R.id.introductionFragment))
        app.click(R.id.textCreateAnAccount)
        assertTrue(app.runUntilAt(R.id.createAccountFragment, 10))
        app.clickLink(R.id.textViewLogin, app.activity.getString(R.string.login))
        assertTrue(app.runUntilAt(R.id.loginFragment, 10))
        app.clickLink(R.id.textViewSignup, app.activity.getString(R.string.continue_as_a_guest))
        assertTrue(app.runUntilAt(R.id.mainFragment, 30))
        assertTrue(app.activity.soulPreferences.isGuestUser())
        assertFalse(app.activity.soulPreferences.isSubscribedUser())
    }

    /** A returning user's stored login takes the splash straight to main. */
    @Test
    fun aStoredLoginGoesFromTheSplashToMain() {
        val app = AppStart.launchSignedIn()
        assertFalse(app.activity.soulPreferences.isGuestUser())
        assertFalse(app.activity.soulPreferences.isSubscribedUser())
    }
}
