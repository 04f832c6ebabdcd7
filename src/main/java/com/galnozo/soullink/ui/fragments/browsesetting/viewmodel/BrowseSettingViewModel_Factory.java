/*
 * Creates BrowseSettingViewModel instances for Dagger from three providers, for NetworkClient,
 * SoulPreferences and DownloadHandler, which are held since construction. Dagger obtains this
 * factory through create and then calls get whenever a view model is needed. get resolves the
 * providers in the constructor's parameter order and hands the results to newInstance, which calls
 * the view model constructor directly.
 */
package com.galnozo.soullink.ui.fragments.browsesetting.viewmodel;

import com.galnozo.soullink.managers.DownloadHandler;
import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseSettingViewModel_Factory implements Factory<BrowseSettingViewModel> {
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  private final Provider<DownloadHandler> downloadHandlerProvider;

  public BrowseSettingViewModel_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<DownloadHandler> downloadHandlerProvider) {
    this.networkClientProvider = networkClientProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
  }

  @Override
  public BrowseSettingViewModel get() {
    // The providers are queried on every call, so each new view model receives whatever the
    // providers return at that moment.
    return newInstance(networkClientProvider.get(), soulPreferencesProvider.get(), downloadHandlerProvider.get());
  }

  public static BrowseSettingViewModel_Factory create(
      Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<DownloadHandler> downloadHandlerProvider) {
    return new BrowseSettingViewModel_Factory(networkClientProvider, soulPreferencesProvider, downloadHandlerProvider);
  }

  /**
   * Builds the view model directly when the three dependencies are already at hand, without going
   * through providers.
   */
  public static BrowseSettingViewModel newInstance(NetworkClient networkClient,
      SoulPreferences soulPreferences, DownloadHandler downloadHandler) {
    return new BrowseSettingViewModel(networkClient, soulPreferences, downloadHandler);
  }
}
