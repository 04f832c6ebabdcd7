/*
 * Supplies the navigation action that leads from the notifications screen to the notification
 * detail screen, as NavDirections with no arguments attached.
 */
package com.galnozo.soullink.ui.fragments.notification;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

public class NotificationsFragmentDirections {
  private NotificationsFragmentDirections() {
  }

  public static NavDirections actionNotificationsFragmentToNotificationDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_notificationsFragment_to_notificationDetailFragment);
  }
}
