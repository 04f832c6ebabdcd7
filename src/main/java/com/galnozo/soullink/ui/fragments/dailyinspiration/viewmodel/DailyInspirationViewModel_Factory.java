/*
 * Creates DailyInspirationViewModel objects for Dagger, handing a NetworkClient and
 * SoulPreferences straight to the constructor. Both providers are stored at construction and
 * queried on every get(), so each call yields a new view model built from whatever the providers
 * return at that moment.
 */
package com.galnozo.soullink.ui.fragments.dailyinspiration.viewmodel;

import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyInspirationViewModel_Factory implements Factory<DailyInspirationViewModel> {
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  public DailyInspirationViewModel_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    this.networkClientProvider = networkClientProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
  }

  @Override
  public DailyInspirationViewModel get() {
    // Arguments follow the constructor order, network client first and preferences second; because
    // the two types differ, a swapped order would not compile.
    return newInstance(networkClientProvider.get(), soulPreferencesProvider.get());
  }

  public static DailyInspirationViewModel_Factory create(
      Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    return new DailyInspirationViewModel_Factory(networkClientProvider, soulPreferencesProvider);
  }

  public static DailyInspirationViewModel newInstance(NetworkClient networkClient,
      SoulPreferences soulPreferences) {
    return new DailyInspirationViewModel(networkClient, soulPreferences);
  }
}
