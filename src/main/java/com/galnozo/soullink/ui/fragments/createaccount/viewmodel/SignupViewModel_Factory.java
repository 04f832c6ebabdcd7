/*
 * Builds SignupViewModel instances for Dagger in two steps: each get() constructs the view model
 * with a NetworkClient, then sets its SoulPreferences field through
 * SignupViewModel_MembersInjector.
 */
package com.galnozo.soullink.ui.fragments.createaccount.viewmodel;

import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  public SignupViewModel_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    this.networkClientProvider = networkClientProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
  }

  @Override
  public SignupViewModel get() {
    SignupViewModel instance = newInstance(networkClientProvider.get());
    // The field is assigned only after construction, so the SignupViewModel constructor cannot
    // rely on soulPreferences being set.
    SignupViewModel_MembersInjector.injectSoulPreferences(instance, soulPreferencesProvider.get());
    return instance;
  }

  public static SignupViewModel_Factory create(
      Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    return new SignupViewModel_Factory(networkClientProvider, soulPreferencesProvider);
  }

  /**
   * Covers only the constructor step; a caller using it directly must set soulPreferences itself.
   */
  public static SignupViewModel newInstance(NetworkClient networkClient) {
    return new SignupViewModel(networkClient);
  }
}
