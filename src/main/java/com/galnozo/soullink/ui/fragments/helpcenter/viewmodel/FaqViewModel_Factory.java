/*
 * Creates FaqViewModel objects for Dagger from three providers: NetworkClient, SoulPreferences and
 * MixPanelHandler. On each call, get() pulls one value from every provider and forwards them to
 * newInstance, which calls the constructor. create wraps the providers into a factory without
 * resolving them, so no dependency is built until get() runs.
 */
package com.galnozo.soullink.ui.fragments.helpcenter.viewmodel;

import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  private final Provider<MixPanelHandler> mixPanelHandlerProvider;

  public FaqViewModel_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    this.networkClientProvider = networkClientProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
    this.mixPanelHandlerProvider = mixPanelHandlerProvider;
  }

  @Override
  public FaqViewModel get() {
    // Arguments are fetched in constructor order. Scoping decides whether each value is fresh or
    // shared.
    return newInstance(networkClientProvider.get(), soulPreferencesProvider.get(), mixPanelHandlerProvider.get());
  }

  public static FaqViewModel_Factory create(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    return new FaqViewModel_Factory(networkClientProvider, soulPreferencesProvider, mixPanelHandlerProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies. It bypasses the providers
   * and passes the values straight to the constructor in the same order.
   */
  public static FaqViewModel newInstance(NetworkClient networkClient,
      SoulPreferences soulPreferences, MixPanelHandler mixPanelHandler) {
    return new FaqViewModel(networkClient, soulPreferences, mixPanelHandler);
  }
}
