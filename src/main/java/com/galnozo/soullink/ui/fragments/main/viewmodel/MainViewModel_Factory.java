/*
 * Builds MainViewModel instances for dependency injection by holding one provider per constructor
 * dependency. Each get() call pulls a value from every provider and hands the values to
 * newInstance, which calls the view model's constructor. As a result, each call yields a new
 * MainViewModel. create wraps a set of providers into a factory, and newInstance serves callers
 * that already hold the dependencies.
 */
package com.galnozo.soullink.ui.fragments.main.viewmodel;

import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  private final Provider<MixPanelHandler> mixPanelHandlerProvider;

  public MainViewModel_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    this.networkClientProvider = networkClientProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
    this.mixPanelHandlerProvider = mixPanelHandlerProvider;
  }

  @Override
  public MainViewModel get() {
    // Dependencies are fetched in the constructor's parameter order: network client, preferences,
    // then MixPanelHandler. Because the three types differ, a wrong order fails to compile rather
    // than silently swapping values.
    return newInstance(networkClientProvider.get(), soulPreferencesProvider.get(), mixPanelHandlerProvider.get());
  }

  public static MainViewModel_Factory create(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    return new MainViewModel_Factory(networkClientProvider, soulPreferencesProvider, mixPanelHandlerProvider);
  }

  public static MainViewModel newInstance(NetworkClient networkClient,
      SoulPreferences soulPreferences, MixPanelHandler mixPanelHandler) {
    return new MainViewModel(networkClient, soulPreferences, mixPanelHandler);
  }
}
