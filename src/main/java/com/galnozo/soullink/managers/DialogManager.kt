/*
 * Builds and shows the app's dialogs from one object: error messages, success confirmations, an
 * auto-dismissing success notice, and a notice for guests or non-subscribers. Each method builds a
 * ConfirmationAlertDialog or SuccessAlertDialog and shows it straight away, taking the OK label
 * from string resources and passing an empty callback when the caller gives none.
 */
package com.galnozo.soullink.managers

import android.content.Context
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.custom.dialogs.SuccessAlertDialog

object DialogManager {
    fun showErrorDialog(context: Context, message: String) {
        // An empty message shows no dialog, so callers can pass an error string without checking
        // it first.
        if (message.isEmpty()) {
            return
        }
        ConfirmationAlertDialog(context = context, message = message, okButtonText = context.getString(
            R.string.ok
        ), onOKTap = {  }).show()
    }

    fun showSuccessAutoDismissDialog(context: Context, title: String, iconToDisplay: Int = R.drawable.icon_success_tick) {
        SuccessAlertDialog(context = context, title = title, iconToDisplay = iconToDisplay, onAutoDismiss = { }).show()
    }

    fun showSuccessDialog(context: Context, title: String, message: String = "", onOKTap: (() -> Unit)? = null) {
        ConfirmationAlertDialog(context = context, title = title, message = message, okButtonText = context.getString(
            R.string.ok), onOKTap = onOKTap ?: {  }).show()
    }

    fun showGuestAndNonSubscribedFeatureDialog(context: Context, isGuest: Boolean, onOKTap: (() -> Unit)? = null) {
        // isGuest picks both title and message, so true gives the logged-out pair and false the
        // subscriber-only pair.
        ConfirmationAlertDialog(context = context, title = context.getString(
            if (isGuest) R.string.for_logout_user_title else R.string.only_for_subscriber_title
        ), message = context.getString(
            if (isGuest) R.string.for_logout_user_message else R.string.only_for_subscriber_message
        ), okButtonText = context.getString(
            R.string.ok), onOKTap = onOKTap ?: {  }).show()
    }
}
