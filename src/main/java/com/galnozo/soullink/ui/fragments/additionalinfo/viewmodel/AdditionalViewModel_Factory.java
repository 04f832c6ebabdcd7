/*
 * Builds AdditionalViewModel instances for Dagger. The three providers are stored at construction.
 * Each get() call pulls a value from every provider and hands the values to newInstance, which
 * calls the view model's constructor. create() is the static entry point that wraps the given
 * providers, and newInstance lets a caller that already holds the dependencies skip the providers.
 */
package com.galnozo.soullink.ui.fragments.additionalinfo.viewmodel;

import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdditionalViewModel_Factory implements Factory<AdditionalViewModel> {
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  private final Provider<MixPanelHandler> mixPanelHandlerProvider;

  public AdditionalViewModel_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    this.networkClientProvider = networkClientProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
    this.mixPanelHandlerProvider = mixPanelHandlerProvider;
  }

  @Override
  public AdditionalViewModel get() {
    // Providers are asked in constructor-argument order: NetworkClient, SoulPreferences, then
    // MixPanelHandler. Whether each returns a shared object or a new one depends on that
    // provider's binding, not on this factory.
    return newInstance(networkClientProvider.get(), soulPreferencesProvider.get(), mixPanelHandlerProvider.get());
  }

  public static AdditionalViewModel_Factory create(
      Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    return new AdditionalViewModel_Factory(networkClientProvider, soulPreferencesProvider, mixPanelHandlerProvider);
  }

  public static AdditionalViewModel newInstance(NetworkClient networkClient,
      SoulPreferences soulPreferences, MixPanelHandler mixPanelHandler) {
    return new AdditionalViewModel(networkClient, soulPreferences, mixPanelHandler);
  }
}
