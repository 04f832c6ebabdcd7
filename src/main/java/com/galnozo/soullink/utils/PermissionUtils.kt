/*
 * Wraps permission requests so the caller only gets a true or false callback. The two
 * runtime-permission methods pass permissions to the intentfilter PermissionManager and report
 * whether they were granted, optionally showing the given message through
 * showPermissionMissingDialog. The storage method instead checks all-files access on Android 11
 * and later. When that access is missing, it sends the user to the system settings screen and
 * reports the state once they return.
 */
package com.galnozo.soullink.utils

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.Settings

import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContracts

import com.intentfilter.androidpermissions.PermissionManager
import com.intentfilter.androidpermissions.PermissionManager.PermissionRequestListener
import com.intentfilter.androidpermissions.models.DeniedPermissions

import java.util.ArrayList

object PermissionUtils {
    fun requestPermissions(
        context: Context,
        permissions: ArrayList<String>,
        showRational: Boolean,
        showRationalMessage: String,
        onResult: (Boolean) -> Unit
    ) {
        val permissionManager = PermissionManager.getInstance(context)
        permissionManager.checkPermissions(
            permissions, object : PermissionRequestListener {
                override fun onPermissionGranted() {
                    onResult(true)
                }

                // When showRational is set, the message dialog is shown once for each denied
                // permission; onResult(false) is then called once.
                override fun onPermissionDenied(deniedPermissions: DeniedPermissions) {
                    for (deniedPermission in deniedPermissions) {
                        if (showRational)
                            context.showPermissionMissingDialog(showRationalMessage)

                    }
                    onResult(false)

                }
            })
    }

    fun requestPermission(
        context: Context,
        permission: String,
        showRational: Boolean,
        showRationalMessage: String,
        onResult: (Boolean) -> Unit
    ) {
        val permissionManager = PermissionManager.getInstance(context)
        permissionManager.checkPermissions(setOf(permission),
            object : PermissionRequestListener {
                override fun onPermissionGranted() {
                    onResult(true)                }

                // Unlike requestPermissions, the dialog appears only for denied permissions that
                // the library marks as needing a rationale, and still only when showRational is
                // set.
                override fun onPermissionDenied(deniedPermissions: DeniedPermissions) {
                    for (deniedPermission in deniedPermissions) {
                        if (deniedPermission.shouldShowRationale()) {
                            if (showRational)
                                context.showPermissionMissingDialog(showRationalMessage)
                        }
                    }
                    onResult(false)

                }
            })
    }

    fun requestStoragePermission(
        context: Context,
        showRational: Boolean,
        showRationalMessage: String,
        onResult: (Boolean) -> Unit
    ) {
        // Below Android 11 this reports true without checking any permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                onResult(true)
            } else {
                // The context must resolve through getActivityResultContext to an
                // ActivityResultRegistryOwner, or this cast throws; each call registers a launcher
                // under the key "gallery".
                val activityResultLauncher = (context.getActivityResultContext() as ActivityResultRegistryOwner)
                    .activityResultRegistry
                    .register(
                        "gallery",
                        ActivityResultContracts.StartActivityForResult()
                    ) { result ->
                        if (Environment.isExternalStorageManager()) {
                            onResult(true)
                        } else {
                            // This dialog is shown whenever access is still missing, whatever the
                            // value of showRational.
                            context.showPermissionMissingDialog(showRationalMessage)
                            onResult(false)
                        }
                    }
                activityResultLauncher.launch(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
            }
        } else {
            onResult(true)
        }
    }
}
