/*
 * Sends the given unsynced reminders to the reminder view model for syncing. It passes a callback
 * that calls the fragment's syncMyReminders when invoked.
 */
package com.galnozo.soullink.ui.fragments.home

import android.content.Context

import com.galnozo.soullink.models.datamodels.RemindersResponse

class SyncRemindersAction(
  private val fragment: HomeFragment,
  private val ctx: Context,
  private val filterUnSyncReminder: List<RemindersResponse>
) : () -> Unit {
  override fun invoke() {
    fragment.reminderViewModel.syncReminders(
      ctx, filterUnSyncReminder, SyncRemindersCallback(fragment)
    )
  }

}
