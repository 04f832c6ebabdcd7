/*
 * Creates SplashViewModel instances for Dagger from two stored providers. get() asks each provider
 * for its current NetworkClient and SoulPreferences and hands both to newInstance, which calls the
 * constructor. create() only wraps the providers, so no dependency is requested until get() runs.
 */
package com.galnozo.soullink.ui.fragments.splash.viewmodel;

import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  public SplashViewModel_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    this.networkClientProvider = networkClientProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(networkClientProvider.get(), soulPreferencesProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    return new SplashViewModel_Factory(networkClientProvider, soulPreferencesProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without going through
   * the providers.
   */
  public static SplashViewModel newInstance(NetworkClient networkClient,
      SoulPreferences soulPreferences) {
    return new SplashViewModel(networkClient, soulPreferences);
  }
}
