/*
 * Created enabled with an empty handler, so system back presses are consumed while it is
 * registered.
 */
package com.galnozo.soullink.ui.fragments.notes

import androidx.activity.OnBackPressedCallback

internal class EditNotesBackPressedCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Do nothing
    }
}
