/*
 * Creates AddReminderViewModel instances for Dagger from a network client and a preferences store.
 * The two providers are kept at construction and asked again on every get call, so each call
 * builds a new view model from whatever the providers return at that moment. The static
 * newInstance builds one directly from ready objects, and create wraps two providers in a new
 * factory.
 */
package com.galnozo.soullink.ui.fragments.reminder.viewmodel;

import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddReminderViewModel_Factory implements Factory<AddReminderViewModel> {
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  public AddReminderViewModel_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    this.networkClientProvider = networkClientProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
  }

  @Override
  public AddReminderViewModel get() {
    // The argument order matches the view model constructor: network client first, preferences
    // second.
    return newInstance(networkClientProvider.get(), soulPreferencesProvider.get());
  }

  public static AddReminderViewModel_Factory create(
      Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    return new AddReminderViewModel_Factory(networkClientProvider, soulPreferencesProvider);
  }

  public static AddReminderViewModel newInstance(NetworkClient networkClient,
      SoulPreferences soulPreferences) {
    return new AddReminderViewModel(networkClient, soulPreferences);
  }
}
