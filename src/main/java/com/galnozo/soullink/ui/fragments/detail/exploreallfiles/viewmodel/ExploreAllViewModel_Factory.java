/*
 * Builds ExploreAllViewModel instances for Dagger from three providers: a NetworkClient,
 * SoulPreferences and a MixPanelHandler. get asks each provider for a value at call time and
 * passes the values to newInstance in constructor order. create builds the factory from providers,
 * and newInstance constructs a view model directly from values without providers.
 */
package com.galnozo.soullink.ui.fragments.detail.exploreallfiles.viewmodel;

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
public final class ExploreAllViewModel_Factory implements Factory<ExploreAllViewModel> {
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  private final Provider<MixPanelHandler> mixPanelHandlerProvider;

  public ExploreAllViewModel_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    this.networkClientProvider = networkClientProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
    this.mixPanelHandlerProvider = mixPanelHandlerProvider;
  }

  @Override
  public ExploreAllViewModel get() {
    // Providers are read on each call rather than once in the constructor, and a new view model is
    // constructed every time.
    return newInstance(networkClientProvider.get(), soulPreferencesProvider.get(), mixPanelHandlerProvider.get());
  }

  public static ExploreAllViewModel_Factory create(
      Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    return new ExploreAllViewModel_Factory(networkClientProvider, soulPreferencesProvider, mixPanelHandlerProvider);
  }

  public static ExploreAllViewModel newInstance(NetworkClient networkClient,
      SoulPreferences soulPreferences, MixPanelHandler mixPanelHandler) {
    return new ExploreAllViewModel(networkClient, soulPreferences, mixPanelHandler);
  }
}
