/*
 * Checks the forgot-password flow end to end: the login screen's link opens the form, and sending
 * the email of an account the backend knows brings up the app's mail-sent dialog.
 */
package com.galnozo.soullink.ui.fragments.forgotpassword

import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ForgotPasswordAlertDialog
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.start.Backend
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    /** J10: the login screen's link opens the form; an account's email gets the "mail sent" dialog. */
    @Test
    fun aKnownEmailGetsTheMailSentDialog() {
        val account = Backend.account()
        val app = AppStart.launchToLoginScreen()
        app.click(R.id.textViewForgotPassword)
        assertTrue(app.runUntilAt(R.id.forgotPasswordFragment, 10))
        app.type(R.id.editViewEmail, account.email)
        app.click(R.id.buttonSend)
        // Polls for up to 30 until the latest dialog is a ForgotPasswordAlertDialog that is
        // showing; any other dialog keeps the wait going.
        assertTrue(app.runUntil(30) { (ShadowDialog.getLatestDialog() as? ForgotPasswordAlertDialog)?.isShowing == true })
    }
}
