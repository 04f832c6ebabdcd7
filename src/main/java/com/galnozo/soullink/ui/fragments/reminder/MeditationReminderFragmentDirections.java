/*
 * Offers one navigation action from the reminders screen that takes no arguments and is identified
 * only by its action resource id, which a navigation controller follows.
 */
package com.galnozo.soullink.ui.fragments.reminder;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

public class MeditationReminderFragmentDirections {
  private MeditationReminderFragmentDirections() {
  }

  public static NavDirections actionRemindersFragmentToSaveReminderFragments() {
    return new ActionOnlyNavDirections(R.id.action_remindersFragment_to_saveReminderFragments);
  }
}
