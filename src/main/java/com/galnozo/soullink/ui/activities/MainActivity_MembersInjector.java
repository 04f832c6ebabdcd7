/*
 * Fills MainActivity's four injected fields through Dagger's MembersInjector contract. The
 * injector holds one Provider per dependency, and injectMembers asks each one for a value. It
 * hands that value to a static setter that writes straight to the activity's field. The static
 * setters can also be called directly with values already in hand, skipping the providers. The
 * fields are written in a fixed order: preferences, analytics handler, network client,
 * subscription manager. Each setter only assigns, so no setter reads a field set by another and
 * the order carries no dependency.
 */
package com.galnozo.soullink.ui.activities;

import com.galnozo.soullink.managers.SubscriptionManager;
import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SoulPreferences> soulPreferencesProvider;

  private final Provider<MixPanelHandler> mixPanelHandlerProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is obtained until injectMembers
   * runs.
   */
  public MainActivity_MembersInjector(Provider<SoulPreferences> soulPreferencesProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.soulPreferencesProvider = soulPreferencesProvider;
    this.mixPanelHandlerProvider = mixPanelHandlerProvider;
    this.networkClientProvider = networkClientProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Static counterpart of the constructor; each call returns a new injector wrapping the given
   * providers.
   */
  public static MembersInjector<MainActivity> create(
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new MainActivity_MembersInjector(soulPreferencesProvider, mixPanelHandlerProvider, networkClientProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() is called on every injection, so whether the activity receives a shared or a fresh
    // object depends on each provider's scope, not on this class.
    injectSoulPreferences(instance, soulPreferencesProvider.get());
    injectMixPanelHandler(instance, mixPanelHandlerProvider.get());
    injectNetworkClient(instance, networkClientProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  public static void injectSoulPreferences(MainActivity instance,
      SoulPreferences soulPreferences) {
    // Assigns straight to the field, which is why that field cannot be private in MainActivity; a
    // null argument is stored as is.
    instance.soulPreferences = soulPreferences;
  }

  public static void injectMixPanelHandler(MainActivity instance, MixPanelHandler mixPanelHandler) {
    instance.mixPanelHandler = mixPanelHandler;
  }

  public static void injectNetworkClient(MainActivity instance, NetworkClient networkClient) {
    instance.networkClient = networkClient;
  }

  public static void injectSubscriptionManager(MainActivity instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }
}
