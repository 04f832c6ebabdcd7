/*
 * Drives the signed-in app through the Profile tab's account settings and checks each outcome
 * against the live backend through Backend.call, not against app state alone. Each test launches
 * its own app, opens Account settings by clicking the row whose text matches the string resource,
 * and waits with runUntil for the expected tab screen before casting it. The private login helper
 * posts credentials to auth/login and returns only the status code. The tests compare that code
 * with 200 and 400 to tell which password the server accepts, or whether the account still exists.
 */
package com.galnozo.soullink.ui.fragments.accountsettings

import com.galnozo.soullink.start.tap
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.custom.bottomsheets.selection.SearchableSelectionBottomSheet
import com.galnozo.soullink.custom.dialogs.deleteaccount.DeleteAccountDialog
import com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import com.galnozo.soullink.ui.fragments.changepassword.ChangePasswordFragment
import com.galnozo.soullink.ui.fragments.editaccount.EditAccountFragment
import com.galnozo.soullink.ui.fragments.myprofile.clickRow
import com.galnozo.soullink.ui.fragments.myprofile.confirmDialog
import com.galnozo.soullink.ui.fragments.myprofile.openProfileTab
import com.galnozo.soullink.start.descendants
import com.galnozo.soullink.start.checkTappable
import com.galnozo.soullink.ui.fragments.home.HomeFragment
import com.google.gson.JsonObject
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {
    /**
     * A fresh request is built on each call, so the helper can be polled inside runUntil; only
     * statusCode is read, so an accepted login returns 200 and a rejected one 400.
     */
    private fun login(email: String, password: String) = Backend.call("POST", "auth/login", JsonObject().apply {
        addProperty("email", email); addProperty("password", password)
    })["statusCode"].asInt

    /** J47: Profile -> Account settings -> Change password sets the new password on the server. */
    @Test
    fun changePasswordSetsTheNewPasswordOnTheServer() {
        val app = AppStart.launchSignedIn()
        // The double-bang assumes the signed-in account has an email; the same address is later
        // used to log in directly against the server.
        val email = app.activity.soulPreferences.loginResponse.email!!
        val profile = app.openProfileTab()
        app.clickRow(profile.binding.recycleViewProfileMenu, app.activity.getString(R.string.account_settings))
        // The row click navigates asynchronously, so the cast on the next line is only valid after
        // this wait succeeds.
        assertTrue(app.runUntil(10) { app.tabScreen() is AccountSettingsFragment })
        val settings = app.tabScreen() as AccountSettingsFragment
        app.clickRow(settings.binding.recyclerViewAccountMenu, app.activity.getString(R.string.change_password))
        assertTrue(app.runUntil(10) { app.tabScreen() is ChangePasswordFragment })

        val form = app.tabScreen() as ChangePasswordFragment
        // The password fields are custom views wrapping an EditText; the lambda takes the first
        // EditText among a view's descendants, so each setText reaches the inner input.
        val field = { view: android.view.View -> view.descendants().filterIsInstance<EditText>().first() }
        field(form.binding.editViewCurrentPassword).setText(Backend.PASSWORD)
        field(form.binding.editViewPassword).setText("Changed#456")
        field(form.binding.editViewConfirmPassword).setText("Changed#456")
        // Runs pending main-thread work from the three text changes before Save is tapped.
        app.idle()
        form.binding.buttonSavePassword.tap()

        // The change request is sent asynchronously, so the new password is polled until it logs
        // in with 200; only then must the old one be refused with 400.
        assertTrue(app.runUntil(20) { login(email, "Changed#456") == 200 })
        assertEquals(400, login(email, Backend.PASSWORD))
        assertTrue(app.runUntil(10) { app.tabScreen() is AccountSettingsFragment })
    }

    /**
     * J47: Edit account shows the gender, state and city the account saved; the state sheet closes
     * if Android recreates the app.
     */
    @Test
    fun editAccountShowsTheSavedGenderStateAndCity() {
        // A separate account gets gender, state and city patched on the server before the app
        // starts, so the edit form must load these values rather than carry them over from the UI.
        val account = Backend.account()
        Backend.call("PATCH", "user/update-profile", JsonObject().apply {
            addProperty("gender", "Female"); addProperty("state", "Texas"); addProperty("city", "Austin")
        }, account.token)
        val app = AppStart.launchSignedIn(account = account)
        val profile = app.openProfileTab()
        app.clickRow(profile.binding.recycleViewProfileMenu, app.activity.getString(R.string.account_settings))
        assertTrue(app.runUntil(10) { app.tabScreen() is AccountSettingsFragment })
        (app.tabScreen() as AccountSettingsFragment).binding.imageViewEditIcon.tap()
        assertTrue(app.runUntil(10) { (app.tabScreen() as? EditAccountFragment)?.isResumed == true })
        // The lambda looks up the current tab screen on every call, so it keeps reading the
        // visible form even after navigation or recreation.
        val text = { id: Int -> app.tabScreen()!!.requireView().findViewById<android.view.View>(id)!!.descendants().filterIsInstance<EditText>().first().text.toString() }
        // City is polled because the form fills asynchronously; once it shows Austin, state and
        // gender are expected to be present and are checked without waiting.
        assertTrue(app.runUntil(10) { text(R.id.editViewCity) == "Austin" })
        assertEquals("Texas", text(R.id.editViewState))
        assertEquals("Female", text(R.id.editViewGender))

        // Tapping the state field's inner EditText opens the selection sheet as a child fragment
        // of the edit screen, which is what the next line waits for.
        app.tabScreen()!!.requireView().findViewById<SoulFilledTextInputLayout>(R.id.editViewState)!!.binding.editText.tap()
        assertTrue(app.runUntil(10) { app.tabScreen()!!.childFragmentManager.fragments.any { it is SearchableSelectionBottomSheet } })
        // recreate rebuilds the activity and its fragments; the test expects the edit screen to
        // come back resumed without the sheet.
        app.controller.recreate()
        assertTrue(app.runUntil(10) { (app.tabScreen() as? EditAccountFragment)?.isResumed == true })
        assertFalse(app.tabScreen()!!.childFragmentManager.fragments.any { it is SearchableSelectionBottomSheet })
    }

    /** J48: Account settings -> Delete asks for the password (its dialog closes if Android recreates the app), then deletes the account on the server; the app goes on as a guest on main, whose tabs work. */
    @Test
    fun deleteAccountRemovesItFromTheServer() {
        val app = AppStart.launchSignedIn()
        val email = app.activity.soulPreferences.loginResponse.email!!
        val profile = app.openProfileTab()
        app.clickRow(profile.binding.recycleViewProfileMenu, app.activity.getString(R.string.account_settings))
        assertTrue(app.runUntil(10) { app.tabScreen() is AccountSettingsFragment })
        // Declared var because recreate replaces the fragment instance, so the reference is taken
        // again after recreation.
        var settings = app.tabScreen() as AccountSettingsFragment
        settings.binding.buttonDelete.tap()
        assertTrue(app.runUntil(10) { settings.childFragmentManager.fragments.any { it is DeleteAccountDialog } })
        // Android recreating the app (a system setting changed) closes the dialog; the user opens it again.
        app.controller.recreate()
        assertTrue(app.runUntil(10) { (app.tabScreen() as? AccountSettingsFragment)?.isResumed == true })
        settings = app.tabScreen() as AccountSettingsFragment
        assertFalse(settings.childFragmentManager.fragments.any { it is DeleteAccountDialog })
        settings.binding.buttonDelete.tap()
        assertTrue(app.runUntil(10) { settings.childFragmentManager.fragments.any { it is DeleteAccountDialog } })

        val dialog = settings.childFragmentManager.fragments.first { it is DeleteAccountDialog } as DeleteAccountDialog
        val password = dialog.requireView().findViewById<SoulFilledTextInputLayout>(R.id.editViewPassword)!!
        val delete = dialog.requireView().findViewById<android.view.View>(R.id.buttonDelete)!!
        // With the password empty, the tap sets the field error at once, so it is asserted without
        // polling.
        delete.tap()
        assertEquals(app.activity.getString(R.string.emptyFieldMessage), password.binding.textInputLayout.error.toString())
        password.binding.editText.setText("Wrong#123")
        delete.tap()
        // A wrong password is refused by the server, and the app shows a ConfirmationAlertDialog
        // whose message is polled until it reads Incorrect password.
        assertTrue(app.runUntil(20) { (ShadowDialog.getLatestDialog() as? ConfirmationAlertDialog)?.binding?.textViewMessage?.text == "Incorrect password" })
        // Dismissing the alert returns input to the delete dialog, whose field is then filled with
        // the real password.
        app.confirmDialog()
        password.binding.editText.setText(Backend.PASSWORD)
        delete.tap()

        // Deletion is confirmed on the server when the correct password no longer logs in.
        assertTrue(app.runUntil(20) { login(email, Backend.PASSWORD) == 400 })
        // After deletion the stored login turns into a guest one and the home tab shows.
        assertTrue(app.runUntil(20) { app.activity.soulPreferences.loginResponse.isGuestUser() && app.tabScreen() is HomeFragment })
        assertEquals(R.id.mainFragment, app.destination)
        // A guest's profile tab offers the login button, which must be tappable.
        app.openProfileTab().binding.buttonLoginGuest.checkTappable()
        // Tapping the home tab must still switch screens, showing that the bottom navigation works
        // after deletion.
        app.view<android.view.View>(R.id.nav_graph_home).tap()
        assertTrue(app.runUntil(10) { app.tabScreen() is HomeFragment })
    }
}
