/*
 * Creates MeditationDetailsViewModel instances for dependency injection from four providers held
 * in final fields. get() pulls one value from each provider and passes them to newInstance, which
 * invokes the view model's constructor, so every call yields a new view model. create is the
 * static way to wrap providers into a factory. newInstance skips the providers for callers that
 * already hold the dependencies.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails.viewmodel;

import com.galnozo.soullink.managers.DownloadHandler;
import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeditationDetailsViewModel_Factory implements Factory<MeditationDetailsViewModel> {
  private final Provider<SoulPreferences> soulPreferencesProvider;

  private final Provider<DownloadHandler> downloadHandlerProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<MixPanelHandler> mixPanelHandlerProvider;

  public MeditationDetailsViewModel_Factory(Provider<SoulPreferences> soulPreferencesProvider,
      Provider<DownloadHandler> downloadHandlerProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    this.soulPreferencesProvider = soulPreferencesProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
    this.networkClientProvider = networkClientProvider;
    this.mixPanelHandlerProvider = mixPanelHandlerProvider;
  }

  @Override
  public MeditationDetailsViewModel get() {
    // Values are fetched in the constructor's parameter order: preferences, download handler,
    // network client, then MixPanelHandler. Since all four types differ, an ordering mistake is a
    // compile error rather than a silent swap.
    return newInstance(soulPreferencesProvider.get(), downloadHandlerProvider.get(), networkClientProvider.get(), mixPanelHandlerProvider.get());
  }

  public static MeditationDetailsViewModel_Factory create(
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<DownloadHandler> downloadHandlerProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    return new MeditationDetailsViewModel_Factory(soulPreferencesProvider, downloadHandlerProvider, networkClientProvider, mixPanelHandlerProvider);
  }

  public static MeditationDetailsViewModel newInstance(SoulPreferences soulPreferences,
      DownloadHandler downloadHandler, NetworkClient networkClient,
      MixPanelHandler mixPanelHandler) {
    // No null checks happen here, so whatever the providers or the caller supply reaches the
    // constructor unchanged.
    return new MeditationDetailsViewModel(soulPreferences, downloadHandler, networkClient, mixPanelHandler);
  }
}
