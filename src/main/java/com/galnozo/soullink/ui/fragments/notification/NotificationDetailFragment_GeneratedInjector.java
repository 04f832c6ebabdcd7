package com.galnozo.soullink.ui.fragments.notification;

/**
 * Generated entry point for the Fragment's dependency injection.
 */
public interface NotificationDetailFragment_GeneratedInjector {
  /**
   * Injects the dependencies declared on the Fragment.
   */
  void injectNotificationDetailFragment(
      NotificationDetailFragment notificationDetailFragment);
}
