/*
 * Builds AccountSettingsViewModel instances for Dagger from a single preferences provider. get
 * takes a value from that provider and passes it to newInstance, which calls the constructor.
 */
package com.galnozo.soullink.ui.fragments.accountsettings.viewmodel;

import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsViewModel_Factory implements Factory<AccountSettingsViewModel> {
  private final Provider<SoulPreferences> soulPreferencesProvider;

  public AccountSettingsViewModel_Factory(Provider<SoulPreferences> soulPreferencesProvider) {
    this.soulPreferencesProvider = soulPreferencesProvider;
  }

  @Override
  public AccountSettingsViewModel get() {
    // No instance is cached, so each request yields a new view model.
    return newInstance(soulPreferencesProvider.get());
  }

  public static AccountSettingsViewModel_Factory create(
      Provider<SoulPreferences> soulPreferencesProvider) {
    return new AccountSettingsViewModel_Factory(soulPreferencesProvider);
  }

  /**
   * Builds the view model directly when the preferences object is already in hand.
   */
  public static AccountSettingsViewModel newInstance(SoulPreferences soulPreferences) {
    return new AccountSettingsViewModel(soulPreferences);
  }
}
