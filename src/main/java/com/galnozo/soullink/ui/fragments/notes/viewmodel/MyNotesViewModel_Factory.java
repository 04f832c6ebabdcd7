/*
 * Supplies MyNotesViewModel instances to Dagger by keeping providers for the network client and
 * the preferences. On each get it asks both providers for a value and passes them to the
 * constructor, network client first. The static create wraps providers in a new factory. The
 * static newInstance builds the view model from dependencies already in hand.
 */
package com.galnozo.soullink.ui.fragments.notes.viewmodel;

import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyNotesViewModel_Factory implements Factory<MyNotesViewModel> {
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  public MyNotesViewModel_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    this.networkClientProvider = networkClientProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
  }

  @Override
  public MyNotesViewModel get() {
    return newInstance(networkClientProvider.get(), soulPreferencesProvider.get());
  }

  public static MyNotesViewModel_Factory create(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    return new MyNotesViewModel_Factory(networkClientProvider, soulPreferencesProvider);
  }

  public static MyNotesViewModel newInstance(NetworkClient networkClient,
      SoulPreferences soulPreferences) {
    return new MyNotesViewModel(networkClient, soulPreferences);
  }
}
