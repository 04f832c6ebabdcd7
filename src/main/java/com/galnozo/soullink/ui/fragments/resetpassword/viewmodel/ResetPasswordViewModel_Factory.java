/*
 * Builds ResetPasswordViewModel instances for Dagger from two stored providers. Each get() call
 * asks both providers for their current NetworkClient and SoulPreferences and passes them to
 * newInstance, which calls the view model constructor. create() only wraps the providers, so no
 * dependency is requested until get() runs.
 */
package com.galnozo.soullink.ui.fragments.resetpassword.viewmodel;

import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  public ResetPasswordViewModel_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    this.networkClientProvider = networkClientProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    return newInstance(networkClientProvider.get(), soulPreferencesProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    return new ResetPasswordViewModel_Factory(networkClientProvider, soulPreferencesProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without going through
   * the providers.
   */
  public static ResetPasswordViewModel newInstance(NetworkClient networkClient,
      SoulPreferences soulPreferences) {
    return new ResetPasswordViewModel(networkClient, soulPreferences);
  }
}
