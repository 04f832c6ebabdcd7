package com.galnozo.soullink.utils

import android.content.Context
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog

/**
 * Tells the user why a permission the feature needs is missing; the dialog only closes.
 */
fun Context.showPermissionMissingDialog(message: String) {
    ConfirmationAlertDialog(this, message = message, onOKTap = PermissionMissingDialogAction).show()
}
