/*
 * When invoked, triggers the home fragment's syncMyReminders.
 */
package com.galnozo.soullink.ui.fragments.home

class SyncRemindersCallback(private val fragment: HomeFragment) : () -> Unit {
  override fun invoke() {
    fragment.syncMyReminders()
  }

}
