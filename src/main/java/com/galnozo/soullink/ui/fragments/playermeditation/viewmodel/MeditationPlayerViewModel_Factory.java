/*
 * Creates MeditationPlayerViewModel objects for Dagger: the factory returned by create holds four
 * providers, and each get call takes a network client, a download handler, a preferences object
 * and a MixPanelHandler from them. It then hands all four to the static newInstance, which runs
 * the view model constructor.
 */
package com.galnozo.soullink.ui.fragments.playermeditation.viewmodel;

import com.galnozo.soullink.managers.DownloadHandler;
import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates {@link MeditationPlayerViewModel} instances from its providers.
 */
public final class MeditationPlayerViewModel_Factory implements Factory<MeditationPlayerViewModel> {
  /**
   * None of the four providers is read while the factory is built; they are only queried inside
   * get.
   */
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<DownloadHandler> downloadHandlerProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  private final Provider<MixPanelHandler> mixPanelHandlerProvider;

  public MeditationPlayerViewModel_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<DownloadHandler> downloadHandlerProvider,
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    this.networkClientProvider = networkClientProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
    this.mixPanelHandlerProvider = mixPanelHandlerProvider;
  }

  @Override
  public MeditationPlayerViewModel get() {
    // Arguments follow the constructor's parameter order, and because newInstance always calls
    // new, every get yields a separate view model instance.
    return newInstance(networkClientProvider.get(), downloadHandlerProvider.get(), soulPreferencesProvider.get(), mixPanelHandlerProvider.get());
  }

  public static MeditationPlayerViewModel_Factory create(
      Provider<NetworkClient> networkClientProvider,
      Provider<DownloadHandler> downloadHandlerProvider,
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    return new MeditationPlayerViewModel_Factory(networkClientProvider, downloadHandlerProvider, soulPreferencesProvider, mixPanelHandlerProvider);
  }

  /**
   * Builds the view model directly when a caller already has all four dependencies and needs no
   * providers.
   */
  public static MeditationPlayerViewModel newInstance(NetworkClient networkClient,
      DownloadHandler downloadHandler, SoulPreferences soulPreferences,
      MixPanelHandler mixPanelHandler) {
    return new MeditationPlayerViewModel(networkClient, downloadHandler, soulPreferences, mixPanelHandler);
  }
}
