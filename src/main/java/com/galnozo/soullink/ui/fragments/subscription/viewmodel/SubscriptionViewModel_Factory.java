/*
 * Builds SubscriptionViewModel instances for Dagger by taking one value from each of four
 * providers and passing them to the view model's constructor. The providers are stored at
 * construction and read again on every get call. Whether each call sees the same network client,
 * manager, preferences and analytics handler or a new one depends on how each provider is scoped.
 * The static newInstance path lets a caller that already holds all four dependencies skip the
 * providers.
 */
package com.galnozo.soullink.ui.fragments.subscription.viewmodel;

import com.galnozo.soullink.managers.SubscriptionManager;
import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  private final Provider<MixPanelHandler> mixPanelHandlerProvider;

  // Stores the providers without calling them, so no dependency is built until get runs.
  public SubscriptionViewModel_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    this.networkClientProvider = networkClientProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
    this.mixPanelHandlerProvider = mixPanelHandlerProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // Argument order must match the SubscriptionViewModel constructor: network client,
    // subscription manager, preferences, then analytics handler.
    return newInstance(networkClientProvider.get(), subscriptionManagerProvider.get(), soulPreferencesProvider.get(), mixPanelHandlerProvider.get());
  }

  // Does the same as the constructor, as a static entry point.
  public static SubscriptionViewModel_Factory create(
      Provider<NetworkClient> networkClientProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    return new SubscriptionViewModel_Factory(networkClientProvider, subscriptionManagerProvider, soulPreferencesProvider, mixPanelHandlerProvider);
  }

  public static SubscriptionViewModel newInstance(NetworkClient networkClient,
      SubscriptionManager subscriptionManager, SoulPreferences soulPreferences,
      MixPanelHandler mixPanelHandler) {
    return new SubscriptionViewModel(networkClient, subscriptionManager, soulPreferences, mixPanelHandler);
  }
}
