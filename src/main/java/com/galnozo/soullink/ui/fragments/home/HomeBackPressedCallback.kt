/*
 * A back-press callback that starts enabled with an empty handler, so it swallows back presses
 * without acting.
 */
package com.galnozo.soullink.ui.fragments.home

import androidx.activity.OnBackPressedCallback

class HomeBackPressedCallback() : OnBackPressedCallback(true) {
  override fun handleOnBackPressed() {
  }
}
