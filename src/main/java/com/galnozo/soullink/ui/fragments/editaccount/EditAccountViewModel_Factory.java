/*
 * Creates EditAccountViewModel instances from a network client provider and a preferences
 * provider. Each get call reads both providers again and hands the values to newInstance, which
 * calls the constructor. No instance is kept, so every get yields a separate view model.
 */
package com.galnozo.soullink.ui.fragments.editaccount;

import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAccountViewModel_Factory implements Factory<EditAccountViewModel> {
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  public EditAccountViewModel_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    this.networkClientProvider = networkClientProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
  }

  @Override
  public EditAccountViewModel get() {
    return newInstance(networkClientProvider.get(), soulPreferencesProvider.get());
  }

  public static EditAccountViewModel_Factory create(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    return new EditAccountViewModel_Factory(networkClientProvider, soulPreferencesProvider);
  }

  /**
   * A direct construction path for callers that already hold both dependencies, taken in the
   * constructor's order: network client, then preferences.
   */
  public static EditAccountViewModel newInstance(NetworkClient networkClient,
      SoulPreferences soulPreferences) {
    return new EditAccountViewModel(networkClient, soulPreferences);
  }
}
