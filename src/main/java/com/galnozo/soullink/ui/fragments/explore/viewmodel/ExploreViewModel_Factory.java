/*
 * Builds ExploreViewModel objects for Dagger. Each get() call asks both stored providers for a
 * NetworkClient and a SoulPreferences and passes them to newInstance, which calls the constructor
 * directly. create wraps the providers into a factory.
 */
package com.galnozo.soullink.ui.fragments.explore.viewmodel;

import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  public ExploreViewModel_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    this.networkClientProvider = networkClientProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
  }

  @Override
  public ExploreViewModel get() {
    // The providers are queried in the order of the constructor arguments. Whether the objects are
    // new or shared depends on each provider's scope.
    return newInstance(networkClientProvider.get(), soulPreferencesProvider.get());
  }

  public static ExploreViewModel_Factory create(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    return new ExploreViewModel_Factory(networkClientProvider, soulPreferencesProvider);
  }

  /**
   * A static path for callers that already hold both dependencies; it skips the providers.
   */
  public static ExploreViewModel newInstance(NetworkClient networkClient,
      SoulPreferences soulPreferences) {
    return new ExploreViewModel(networkClient, soulPreferences);
  }
}
