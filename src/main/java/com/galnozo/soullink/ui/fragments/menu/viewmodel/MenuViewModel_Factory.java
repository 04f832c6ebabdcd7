/*
 * Creates MenuViewModel instances for dependency injection from two providers kept in final
 * fields. get() asks each provider for a value and passes both to newInstance, which calls the
 * view model's constructor, so every call returns a new MenuViewModel. create wraps a pair of
 * providers into a factory. newInstance lets callers holding the dependencies skip the providers.
 */
package com.galnozo.soullink.ui.fragments.menu.viewmodel;

import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<SoulPreferences> soulPreferencesProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public MenuViewModel_Factory(Provider<SoulPreferences> soulPreferencesProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.soulPreferencesProvider = soulPreferencesProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public MenuViewModel get() {
    // Preferences are fetched before the network client, matching the constructor's parameter
    // order. Because the types differ, a swap would not compile.
    return newInstance(soulPreferencesProvider.get(), networkClientProvider.get());
  }

  public static MenuViewModel_Factory create(Provider<SoulPreferences> soulPreferencesProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new MenuViewModel_Factory(soulPreferencesProvider, networkClientProvider);
  }

  public static MenuViewModel newInstance(SoulPreferences soulPreferences,
      NetworkClient networkClient) {
    return new MenuViewModel(soulPreferences, networkClient);
  }
}
