/*
 * Enabled from construction; while registered, back presses reach this empty handler instead of
 * the default.
 */
package com.galnozo.soullink.ui.fragments.explore

import androidx.activity.OnBackPressedCallback

class ExploreBackPressedCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
    }
}
