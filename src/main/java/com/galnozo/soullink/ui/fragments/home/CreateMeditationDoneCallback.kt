/*
 * A no-argument callback whose invoke does nothing when called.
 */
package com.galnozo.soullink.ui.fragments.home

object CreateMeditationDoneCallback : () -> Unit {
  override fun invoke() {}
}
