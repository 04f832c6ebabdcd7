/*
 * Builds ArtistViewModel instances for Dagger, passing a NetworkClient, SoulPreferences and
 * MixPanelHandler to the constructor in that order. The three providers are kept from
 * construction, and every get() asks each for a value and returns a new view model, so no
 * ArtistViewModel is cached here.
 */
package com.galnozo.soullink.ui.fragments.detail.artist.viewmodel;

import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistViewModel_Factory implements Factory<ArtistViewModel> {
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  private final Provider<MixPanelHandler> mixPanelHandlerProvider;

  public ArtistViewModel_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    this.networkClientProvider = networkClientProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
    this.mixPanelHandlerProvider = mixPanelHandlerProvider;
  }

  @Override
  public ArtistViewModel get() {
    // Providers are resolved left to right before the constructor runs; if any of them throws, no
    // view model is created.
    return newInstance(networkClientProvider.get(), soulPreferencesProvider.get(), mixPanelHandlerProvider.get());
  }

  public static ArtistViewModel_Factory create(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    return new ArtistViewModel_Factory(networkClientProvider, soulPreferencesProvider, mixPanelHandlerProvider);
  }

  /**
   * Static entry point for building the view model from values already in hand, bypassing
   * providers.
   */
  public static ArtistViewModel newInstance(NetworkClient networkClient,
      SoulPreferences soulPreferences, MixPanelHandler mixPanelHandler) {
    return new ArtistViewModel(networkClient, soulPreferences, mixPanelHandler);
  }
}
