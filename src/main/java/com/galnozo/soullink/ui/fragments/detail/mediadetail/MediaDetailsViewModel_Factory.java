/*
 * Builds MediaDetailsViewModel instances for Dagger from four providers: a NetworkClient, a
 * DownloadHandler, SoulPreferences and a MixPanelHandler. The constructor only stores the
 * providers. get reads each provider at call time and passes the values to newInstance in
 * constructor order, so each call yields a new view model. create wraps the providers in a
 * factory, and newInstance constructs a view model directly from values without providers.
 */
package com.galnozo.soullink.ui.fragments.detail.mediadetail;

import com.galnozo.soullink.managers.DownloadHandler;
import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaDetailsViewModel_Factory implements Factory<MediaDetailsViewModel> {
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<DownloadHandler> downloadHandlerProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  private final Provider<MixPanelHandler> mixPanelHandlerProvider;

  public MediaDetailsViewModel_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<DownloadHandler> downloadHandlerProvider,
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    this.networkClientProvider = networkClientProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
    this.mixPanelHandlerProvider = mixPanelHandlerProvider;
  }

  @Override
  public MediaDetailsViewModel get() {
    // The argument order must match the MediaDetailsViewModel constructor: network client,
    // download handler, preferences, then MixPanelHandler.
    return newInstance(networkClientProvider.get(), downloadHandlerProvider.get(), soulPreferencesProvider.get(), mixPanelHandlerProvider.get());
  }

  public static MediaDetailsViewModel_Factory create(
      Provider<NetworkClient> networkClientProvider,
      Provider<DownloadHandler> downloadHandlerProvider,
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    return new MediaDetailsViewModel_Factory(networkClientProvider, downloadHandlerProvider, soulPreferencesProvider, mixPanelHandlerProvider);
  }

  public static MediaDetailsViewModel newInstance(NetworkClient networkClient,
      DownloadHandler downloadHandler, SoulPreferences soulPreferences,
      MixPanelHandler mixPanelHandler) {
    return new MediaDetailsViewModel(networkClient, downloadHandler, soulPreferences, mixPanelHandler);
  }
}
