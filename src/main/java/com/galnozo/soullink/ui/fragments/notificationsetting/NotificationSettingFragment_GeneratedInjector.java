package com.galnozo.soullink.ui.fragments.notificationsetting;

/**
 * Generated entry point for the Fragment's dependency injection.
 */
public interface NotificationSettingFragment_GeneratedInjector {
  /**
   * Injects the dependencies declared on the Fragment.
   */
  void injectNotificationSettingFragment(
      NotificationSettingFragment notificationSettingFragment);
}
