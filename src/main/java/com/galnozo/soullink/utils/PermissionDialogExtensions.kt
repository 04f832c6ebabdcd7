package com.galnozo.soullink.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.galnozo.soullink.R

/**
 * Tells the user why a denied permission is needed and offers the app's system settings, where it
 * can be granted.
 */
fun Context.showPermissionMissingDialog(message: String) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(R.string.settings) { _, _ ->
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        .setNegativeButton(R.string.cancel, null)
        .show()
}
