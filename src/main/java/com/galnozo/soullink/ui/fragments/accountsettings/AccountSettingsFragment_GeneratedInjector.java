/*
 * Declares one method through which an implementing injector fills an AccountSettingsFragment
 * instance.
 */
package com.galnozo.soullink.ui.fragments.accountsettings;

public interface AccountSettingsFragment_GeneratedInjector {
  void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment);
}
