package com.galnozo.soullink.ui.fragments.notification;

/**
 * Generated entry point for the Fragment's dependency injection.
 */
public interface NotificationsFragment_GeneratedInjector {
  /**
   * Injects the dependencies declared on the Fragment.
   */
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
