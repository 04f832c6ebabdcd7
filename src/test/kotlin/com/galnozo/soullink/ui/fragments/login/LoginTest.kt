package com.galnozo.soullink.ui.fragments.login

import android.text.InputType
import android.view.View
import android.widget.TextView
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.start.descendants
import com.galnozo.soullink.ui.fragments.myprofile.openMenu
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.shape.MaterialShapeDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
        // The login form's white theme stays on the activity; the chosen tab's label still shows on the bar.
        val bar = app.view<BottomNavigationView>(R.id.bottomNavigation)
        val label = bar.findViewById<View>(bar.selectedItemId)!!.descendants().filterIsInstance<TextView>().first { it.isShown }
        assertNotEquals((bar.background as MaterialShapeDrawable).fillColor!!.defaultColor, label.currentTextColor)
    }

    /** J5: the form's fields ask the keyboard for text, an email address and a hidden password. */
    @Test
    fun theLoginFieldsAskForAnEmailAndAPasswordKeyboard() {
        val app = AppStart.launchToLoginScreen()
        val field = { id: Int -> app.view<SoulFilledTextInputLayout>(id).binding.editText }
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS, field(R.id.editViewEmail).inputType)
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, field(R.id.editViewPassword).inputType)
    }

    /**
     * J7: "continue as a guest" on the login screen gets a guest token and shows main; a second
     * guest login from the same device (Menu -> Log in -> continue as a guest) is the same guest.
     */
    @Test
    fun continueAsGuestReachesTheMainScreenAsTheDevicesGuest() {
        val app = AppStart.launchToLoginScreen()
        app.clickLink(R.id.textViewSignup, app.activity.getString(R.string.continue_as_a_guest))
        assertTrue(app.runUntilAt(R.id.mainFragment, 30))
        val preferences = app.activity.soulPreferences
        assertTrue(preferences.isGuestUser())
        assertFalse(preferences.isSubscribedUser())
        val token = preferences.loginResponse.accessToken
        val guest = Backend.call("GET", "user/profile", token = token)["result"].asJsonObject["id"].asInt

        app.openMenu()
        app.click(R.id.loginLogoutButton)
        assertTrue(app.runUntilAt(R.id.loginFragment, 10))
        app.clickLink(R.id.textViewSignup, app.activity.getString(R.string.continue_as_a_guest))
        assertTrue(app.runUntil(30) { app.destination == R.id.mainFragment && preferences.loginResponse.accessToken != token })
        assertEquals(guest, Backend.call("GET", "user/profile", token = preferences.loginResponse.accessToken)["result"].asJsonObject["id"].asInt)
    }

    /** A returning user's stored login takes the splash straight to main. */
    @Test
    fun aStoredLoginGoesFromTheSplashToMain() {
        val app = AppStart.launchSignedIn()
        assertFalse(app.activity.soulPreferences.isGuestUser())
        assertFalse(app.activity.soulPreferences.isSubscribedUser())
    }
}
