/*
 * Creates NotificationViewModel objects for Dagger: get draws a network client and a preferences
 * object from the two stored providers and hands them to the static newInstance, which calls the
 * view model constructor.
 */
package com.galnozo.soullink.ui.fragments.notification.viewmodel;

import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates {@link NotificationViewModel} instances from its providers.
 */
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  public NotificationViewModel_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    this.networkClientProvider = networkClientProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Both providers are queried on every call and newInstance always uses new, so each get
    // returns a distinct view model.
    return newInstance(networkClientProvider.get(), soulPreferencesProvider.get());
  }

  public static NotificationViewModel_Factory create(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    return new NotificationViewModel_Factory(networkClientProvider, soulPreferencesProvider);
  }

  /**
   * Usable without providers when both dependencies are already in hand.
   */
  public static NotificationViewModel newInstance(NetworkClient networkClient,
      SoulPreferences soulPreferences) {
    return new NotificationViewModel(networkClient, soulPreferences);
  }
}
