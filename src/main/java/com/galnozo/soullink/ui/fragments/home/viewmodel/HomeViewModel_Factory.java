/*
 * Builds HomeViewModel instances from four dependencies, each held as a Provider. create and the
 * public constructor only store the providers, so nothing is resolved until get() runs. get()
 * resolves every provider at call time and passes the results to newInstance, which calls the
 * constructor in a fixed order: NetworkClient, DownloadHandler, SoulPreferences, MixPanelHandler.
 */
package com.galnozo.soullink.ui.fragments.home.viewmodel;

import com.galnozo.soullink.managers.DownloadHandler;
import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<DownloadHandler> downloadHandlerProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  private final Provider<MixPanelHandler> mixPanelHandlerProvider;

  public HomeViewModel_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<DownloadHandler> downloadHandlerProvider,
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    this.networkClientProvider = networkClientProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
    this.mixPanelHandlerProvider = mixPanelHandlerProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call asks every provider anew and builds a new HomeViewModel. The argument order here
    // must match the order newInstance expects.
    return newInstance(networkClientProvider.get(), downloadHandlerProvider.get(), soulPreferencesProvider.get(), mixPanelHandlerProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<NetworkClient> networkClientProvider,
      Provider<DownloadHandler> downloadHandlerProvider,
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    return new HomeViewModel_Factory(networkClientProvider, downloadHandlerProvider, soulPreferencesProvider, mixPanelHandlerProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can build the view model without a
   * factory instance.
   */
  public static HomeViewModel newInstance(NetworkClient networkClient,
      DownloadHandler downloadHandler, SoulPreferences soulPreferences,
      MixPanelHandler mixPanelHandler) {
    return new HomeViewModel(networkClient, downloadHandler, soulPreferences, mixPanelHandler);
  }
}
