/*
 * Builds AchievementViewModel instances for Dagger by passing both dependencies to the
 * constructor; no field injection follows. Each get() call asks both providers for values and
 * creates a new view model, so whether dependencies are shared depends on the providers, not on
 * this class.
 */
package com.galnozo.soullink.ui.fragments.createachievement.viewmodel;

import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementViewModel_Factory implements Factory<AchievementViewModel> {
  private final Provider<SoulPreferences> soulPreferencesProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public AchievementViewModel_Factory(Provider<SoulPreferences> soulPreferencesProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.soulPreferencesProvider = soulPreferencesProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public AchievementViewModel get() {
    // Providers are read in constructor order: preferences first, then network client.
    return newInstance(soulPreferencesProvider.get(), networkClientProvider.get());
  }

  public static AchievementViewModel_Factory create(
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new AchievementViewModel_Factory(soulPreferencesProvider, networkClientProvider);
  }

  /**
   * Lets callers build the view model from already resolved values without going through
   * providers.
   */
  public static AchievementViewModel newInstance(SoulPreferences soulPreferences,
      NetworkClient networkClient) {
    return new AchievementViewModel(soulPreferences, networkClient);
  }
}
