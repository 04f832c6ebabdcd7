/*
 * Creates MyDownloadsViewModel instances from three dependency providers. create stores the
 * providers, and each get call pulls a value from every provider and passes them through
 * newInstance to the constructor. Nothing is cached here, so whether the preferences, download
 * handler and analytics handler are shared depends on how each provider is scoped.
 */
package com.galnozo.soullink.ui.fragments.download.viewmodel;

import com.galnozo.soullink.managers.DownloadHandler;
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDownloadsViewModel_Factory implements Factory<MyDownloadsViewModel> {
  private final Provider<SoulPreferences> soulPreferencesProvider;

  private final Provider<DownloadHandler> downloadHandlerProvider;

  private final Provider<MixPanelHandler> mixPanelHandlerProvider;

  public MyDownloadsViewModel_Factory(Provider<SoulPreferences> soulPreferencesProvider,
      Provider<DownloadHandler> downloadHandlerProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    this.soulPreferencesProvider = soulPreferencesProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
    this.mixPanelHandlerProvider = mixPanelHandlerProvider;
  }

  @Override
  public MyDownloadsViewModel get() {
    // The providers are read in constructor order (preferences, download handler, MixPanel
    // handler) on every call, so two get calls build two separate view models.
    return newInstance(soulPreferencesProvider.get(), downloadHandlerProvider.get(), mixPanelHandlerProvider.get());
  }

  public static MyDownloadsViewModel_Factory create(
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<DownloadHandler> downloadHandlerProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    return new MyDownloadsViewModel_Factory(soulPreferencesProvider, downloadHandlerProvider, mixPanelHandlerProvider);
  }

  /**
   * A static path that skips the providers, for callers that already hold the three dependencies.
   */
  public static MyDownloadsViewModel newInstance(SoulPreferences soulPreferences,
      DownloadHandler downloadHandler, MixPanelHandler mixPanelHandler) {
    return new MyDownloadsViewModel(soulPreferences, downloadHandler, mixPanelHandler);
  }
}
