/*
 * Creates ChangePasswordViewModel instances for Dagger from two providers, for NetworkClient and
 * SoulPreferences, which are stored at construction. Dagger obtains the factory through create and
 * calls get for each new view model. get resolves both providers and passes the results to
 * newInstance, which invokes the view model constructor.
 */
package com.galnozo.soullink.ui.fragments.changepassword.viewmodel;

import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  public ChangePasswordViewModel_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    this.networkClientProvider = networkClientProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Both providers are resolved again on every call, in the constructor's parameter order.
    return newInstance(networkClientProvider.get(), soulPreferencesProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    return new ChangePasswordViewModel_Factory(networkClientProvider, soulPreferencesProvider);
  }

  /**
   * Builds the view model directly from already available dependencies, without going through
   * providers.
   */
  public static ChangePasswordViewModel newInstance(NetworkClient networkClient,
      SoulPreferences soulPreferences) {
    return new ChangePasswordViewModel(networkClient, soulPreferences);
  }
}
