/*
 * Forwards a meditation-creation error message to the home fragment's handler.
 */
package com.galnozo.soullink.ui.fragments.home

class CreateMeditationErrorCallback(
  private val fragment: HomeFragment
) : (String) -> Unit {
  override fun invoke(p1: String) {
    fragment.onCreateMeditationError(p1)
  }
}
