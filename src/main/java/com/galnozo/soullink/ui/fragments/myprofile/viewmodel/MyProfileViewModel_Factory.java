/*
 * Supplies MyProfileViewModel instances to Dagger by holding providers for the network client and
 * the preferences. On each get it asks both providers for a value and passes them to the
 * constructor in that order. The static create wraps providers in a new factory. The static
 * newInstance builds the view model from dependencies already in hand.
 */
package com.galnozo.soullink.ui.fragments.myprofile.viewmodel;

import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfileViewModel_Factory implements Factory<MyProfileViewModel> {
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  public MyProfileViewModel_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    this.networkClientProvider = networkClientProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
  }

  @Override
  public MyProfileViewModel get() {
    return newInstance(networkClientProvider.get(), soulPreferencesProvider.get());
  }

  public static MyProfileViewModel_Factory create(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    return new MyProfileViewModel_Factory(networkClientProvider, soulPreferencesProvider);
  }

  public static MyProfileViewModel newInstance(NetworkClient networkClient,
      SoulPreferences soulPreferences) {
    return new MyProfileViewModel(networkClient, soulPreferences);
  }
}
