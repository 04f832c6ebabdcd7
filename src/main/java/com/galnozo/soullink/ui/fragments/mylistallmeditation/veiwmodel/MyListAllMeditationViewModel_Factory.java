/*
 * Supplies MyListAllMeditationViewModel instances to Dagger. It holds one provider for each
 * constructor dependency. On each get call it asks every provider for a value and passes the three
 * values to the view model constructor. The static newInstance builds the view model directly from
 * dependencies the caller already holds, with no providers involved.
 */
package com.galnozo.soullink.ui.fragments.mylistallmeditation.veiwmodel;

import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyListAllMeditationViewModel_Factory implements Factory<MyListAllMeditationViewModel> {
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  private final Provider<MixPanelHandler> mixPanelHandlerProvider;

  public MyListAllMeditationViewModel_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    this.networkClientProvider = networkClientProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
    this.mixPanelHandlerProvider = mixPanelHandlerProvider;
  }

  @Override
  public MyListAllMeditationViewModel get() {
    // Argument order must match the view model constructor: network client, then preferences, then
    // the MixPanelHandler. The providers are read only here, at call time, not when the factory is
    // built.
    return newInstance(networkClientProvider.get(), soulPreferencesProvider.get(), mixPanelHandlerProvider.get());
  }

  /**
   * Each call returns a new factory; nothing is cached here.
   */
  public static MyListAllMeditationViewModel_Factory create(
      Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    return new MyListAllMeditationViewModel_Factory(networkClientProvider, soulPreferencesProvider, mixPanelHandlerProvider);
  }

  public static MyListAllMeditationViewModel newInstance(NetworkClient networkClient,
      SoulPreferences soulPreferences, MixPanelHandler mixPanelHandler) {
    return new MyListAllMeditationViewModel(networkClient, soulPreferences, mixPanelHandler);
  }
}
