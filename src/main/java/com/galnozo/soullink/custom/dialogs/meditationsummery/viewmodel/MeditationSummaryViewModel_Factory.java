/*
 * Dagger factory for MeditationSummaryViewModel. It keeps one provider each for NetworkClient,
 * DownloadHandler and SoulPreferences. On each get() it asks all three providers for a value, in
 * that order, and hands them to the ViewModel constructor through newInstance. Each call therefore
 * builds a new ViewModel from whatever the providers return at that moment. create() packages the
 * three providers into a factory. newInstance() lets a caller build the ViewModel directly when it
 * already holds the three dependencies.
 */
package com.galnozo.soullink.custom.dialogs.meditationsummery.viewmodel;

import com.galnozo.soullink.managers.DownloadHandler;
import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeditationSummaryViewModel_Factory implements Factory<MeditationSummaryViewModel> {
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<DownloadHandler> downloadHandlerProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  public MeditationSummaryViewModel_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<DownloadHandler> downloadHandlerProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    this.networkClientProvider = networkClientProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
  }

  @Override
  public MeditationSummaryViewModel get() {
    return newInstance(networkClientProvider.get(), downloadHandlerProvider.get(), soulPreferencesProvider.get());
  }

  public static MeditationSummaryViewModel_Factory create(
      Provider<NetworkClient> networkClientProvider,
      Provider<DownloadHandler> downloadHandlerProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    return new MeditationSummaryViewModel_Factory(networkClientProvider, downloadHandlerProvider, soulPreferencesProvider);
  }

  public static MeditationSummaryViewModel newInstance(NetworkClient networkClient,
      DownloadHandler downloadHandler, SoulPreferences soulPreferences) {
    return new MeditationSummaryViewModel(networkClient, downloadHandler, soulPreferences);
  }
}
