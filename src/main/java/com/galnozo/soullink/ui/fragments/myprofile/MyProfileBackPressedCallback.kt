package com.galnozo.soullink.ui.fragments.myprofile

import androidx.activity.OnBackPressedCallback

/**
 * Callback when user hits the back button when in this fragment.
 */
class MyProfileBackPressedCallback : OnBackPressedCallback(true) {

    /**
     * Handles the back press logic.
     *
     * Currently does nothing.
     */
    override fun handleOnBackPressed() {}
}
