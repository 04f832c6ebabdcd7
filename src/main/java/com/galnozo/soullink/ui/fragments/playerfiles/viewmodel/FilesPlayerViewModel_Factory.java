/*
 * Creates FilesPlayerViewModel objects for Dagger: create wraps four providers in a factory, and
 * each get call pulls a network client, a download handler, a preferences object and a
 * MixPanelHandler from them. It then passes all four to the static newInstance, which calls the
 * view model constructor.
 */
package com.galnozo.soullink.ui.fragments.playerfiles.viewmodel;

import com.galnozo.soullink.managers.DownloadHandler;
import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates {@link FilesPlayerViewModel} instances from its providers.
 */
public final class FilesPlayerViewModel_Factory implements Factory<FilesPlayerViewModel> {
  /**
   * Each provider stays unread until get runs, so building the factory does not itself create any
   * dependency.
   */
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<DownloadHandler> downloadHandlerProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  private final Provider<MixPanelHandler> mixPanelHandlerProvider;

  public FilesPlayerViewModel_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<DownloadHandler> downloadHandlerProvider,
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    this.networkClientProvider = networkClientProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
    this.mixPanelHandlerProvider = mixPanelHandlerProvider;
  }

  @Override
  public FilesPlayerViewModel get() {
    // Providers are read in the constructor's parameter order, and a fresh view model comes back
    // on every call because newInstance always invokes the constructor.
    return newInstance(networkClientProvider.get(), downloadHandlerProvider.get(), soulPreferencesProvider.get(), mixPanelHandlerProvider.get());
  }

  public static FilesPlayerViewModel_Factory create(Provider<NetworkClient> networkClientProvider,
      Provider<DownloadHandler> downloadHandlerProvider,
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    return new FilesPlayerViewModel_Factory(networkClientProvider, downloadHandlerProvider, soulPreferencesProvider, mixPanelHandlerProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build the view model without going
   * through providers.
   */
  public static FilesPlayerViewModel newInstance(NetworkClient networkClient,
      DownloadHandler downloadHandler, SoulPreferences soulPreferences,
      MixPanelHandler mixPanelHandler) {
    return new FilesPlayerViewModel(networkClient, downloadHandler, soulPreferences, mixPanelHandler);
  }
}
