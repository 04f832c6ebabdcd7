/*
 * An always-enabled back callback whose empty handler absorbs back presses while registered.
 */
package com.galnozo.soullink.ui.fragments.create

import androidx.activity.OnBackPressedCallback

class CreateFragmentBackPressedCallback : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
    }
}
