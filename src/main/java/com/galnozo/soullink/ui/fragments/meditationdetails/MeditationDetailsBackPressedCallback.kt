/*
 * Back-press callback that is enabled as soon as it is created and does nothing, so while it is
 * registered it consumes back presses.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails

import androidx.activity.OnBackPressedCallback

class MeditationDetailsBackPressedCallback : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // Back press is intentionally ignored
    }
}
