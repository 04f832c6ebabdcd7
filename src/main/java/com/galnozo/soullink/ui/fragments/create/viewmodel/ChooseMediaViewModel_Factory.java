/*
 * Dagger factory that builds a ChooseMediaViewModel from a NetworkClient, SoulPreferences and a
 * MixPanelHandler. get() takes one value from each provider and passes them to newInstance, which
 * calls the constructor. create wraps a set of providers in a new factory.
 */
package com.galnozo.soullink.ui.fragments.create.viewmodel;

import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseMediaViewModel_Factory implements Factory<ChooseMediaViewModel> {
  /**
   * Providers are kept instead of values, so dependencies are fetched only when a view model is
   * built. Whether each fetch returns a shared object depends on how that provider is bound.
   */
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  private final Provider<MixPanelHandler> mixPanelHandlerProvider;

  public ChooseMediaViewModel_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    this.networkClientProvider = networkClientProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
    this.mixPanelHandlerProvider = mixPanelHandlerProvider;
  }

  @Override
  public ChooseMediaViewModel get() {
    // Each call builds a new view model, passing the arguments in the constructor's order.
    return newInstance(networkClientProvider.get(), soulPreferencesProvider.get(), mixPanelHandlerProvider.get());
  }

  public static ChooseMediaViewModel_Factory create(
      Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    return new ChooseMediaViewModel_Factory(networkClientProvider, soulPreferencesProvider, mixPanelHandlerProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the view model without any
   * providers.
   */
  public static ChooseMediaViewModel newInstance(NetworkClient networkClient,
      SoulPreferences soulPreferences, MixPanelHandler mixPanelHandler) {
    return new ChooseMediaViewModel(networkClient, soulPreferences, mixPanelHandler);
  }
}
