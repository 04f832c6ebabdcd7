/*
 * Builds the navigation action from the browse settings screen to the notification settings
 * screen; the action carries no arguments.
 */
package com.galnozo.soullink.ui.fragments.browsesetting;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

public class BrowseSettingFragmentDirections {
  /**
   * The private constructor leaves only the static factory method.
   */
  private BrowseSettingFragmentDirections() {
  }

  public static NavDirections actionSettingFragmentToNotificationSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingFragment_to_notificationSettingFragment);
  }
}
