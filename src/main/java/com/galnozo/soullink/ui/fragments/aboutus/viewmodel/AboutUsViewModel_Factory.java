/*
 * Builds AboutUsViewModel instances for Dagger from two providers, one for preferences and one for
 * the network client. get pulls a value from each provider and forwards both to newInstance, which
 * passes them to the constructor in that order. create is the static way to build the factory
 * itself.
 */
package com.galnozo.soullink.ui.fragments.aboutus.viewmodel;

import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsViewModel_Factory implements Factory<AboutUsViewModel> {
  private final Provider<SoulPreferences> soulPreferencesProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public AboutUsViewModel_Factory(Provider<SoulPreferences> soulPreferencesProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.soulPreferencesProvider = soulPreferencesProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public AboutUsViewModel get() {
    // Nothing is cached here, so every call constructs a new view model.
    return newInstance(soulPreferencesProvider.get(), networkClientProvider.get());
  }

  public static AboutUsViewModel_Factory create(
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new AboutUsViewModel_Factory(soulPreferencesProvider, networkClientProvider);
  }

  /**
   * Lets code that already holds both dependencies build the view model without going through
   * providers.
   */
  public static AboutUsViewModel newInstance(SoulPreferences soulPreferences,
      NetworkClient networkClient) {
    return new AboutUsViewModel(soulPreferences, networkClient);
  }
}
