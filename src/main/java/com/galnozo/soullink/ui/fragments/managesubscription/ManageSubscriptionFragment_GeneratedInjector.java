/*
 * Declares the one method through which a ManageSubscriptionFragment instance receives its
 * injected dependencies.
 */
package com.galnozo.soullink.ui.fragments.managesubscription;

public interface ManageSubscriptionFragment_GeneratedInjector {
  void injectManageSubscriptionFragment(ManageSubscriptionFragment manageSubscriptionFragment);
}
