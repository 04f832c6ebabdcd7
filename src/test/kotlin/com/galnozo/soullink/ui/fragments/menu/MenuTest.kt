/*
 * Checks that logging out from the side menu ends the signed-in session on the server and leaves
 * the app running as a guest. The old token is kept so the server can be asked about it after the
 * switch. The guest token the app then stores is checked against the same endpoint.
 */
package com.galnozo.soullink.ui.fragments.menu

import com.galnozo.soullink.R
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.ui.fragments.myprofile.confirmDialog
import com.galnozo.soullink.ui.fragments.myprofile.openMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    /** J44: the side menu shows the account; Logout ends the session on the server and the app goes on as a guest. */
    @Test
    fun logoutFromTheMenuEndsTheSessionAndContinuesAsGuest() {
        val app = AppStart.launchSignedIn()
        val preferences = app.activity.soulPreferences
        val token = preferences.loginResponse.accessToken
        val email = preferences.loginResponse.email

        app.openMenu()
        val menu = app.screen as MenuFragment
        // The email is filled in after the menu opens, so the test waits for it instead of reading
        // it once.
        assertTrue(app.runUntil(10) { menu.binding.textViewUserEmail.text.toString() == email })
        // A signed-in account must see neither the guest line nor the sign-up prompt.
        assertFalse(menu.binding.textViewLoggedInGuest.isShown || menu.binding.textViewUserSignup.isShown)
        assertEquals(app.activity.getString(R.string.logout), menu.binding.loginLogoutButton.text.toString())
        app.click(R.id.loginLogoutButton)
        app.confirmDialog()

        // The logout has finished only when both hold: the preferences mark a guest and the app is
        // back on the main screen.
        assertTrue(app.runUntil(30) { preferences.isGuestUser() && app.destination == R.id.mainFragment })
        // The old token must now be refused with 401. The new guest token must be accepted with
        // 200, which shows the app holds a working guest session.
        assertEquals(401, Backend.call("GET", "user/profile", token = token)["statusCode"].asInt)
        val guestToken = preferences.loginResponse.accessToken
        assertFalse(guestToken.isEmpty())
        assertEquals(200, Backend.call("GET", "user/profile", token = guestToken)["statusCode"].asInt)
    }
}
