/*
 * Builds LoginViewModel instances for Dagger. get() takes a NetworkClient from its provider for
 * the constructor, then sets the preferences field through the members injector's static helper,
 * and returns the instance. Each get() call asks both providers again, so whether instances share
 * these dependencies rests on the providers themselves.
 */
package com.galnozo.soullink.ui.fragments.login.viewmodel;

import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  public LoginViewModel_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    this.networkClientProvider = networkClientProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
  }

  @Override
  public LoginViewModel get() {
    // Construction comes first because the field can only be assigned once an instance exists, so
    // the LoginViewModel constructor runs before soulPreferences is set.
    LoginViewModel instance = newInstance(networkClientProvider.get());
    LoginViewModel_MembersInjector.injectSoulPreferences(instance, soulPreferencesProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(Provider<NetworkClient> networkClientProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    return new LoginViewModel_Factory(networkClientProvider, soulPreferencesProvider);
  }

  // Builds with an already resolved NetworkClient and nothing else, so a caller of this helper
  // must set the preferences field itself.
  public static LoginViewModel newInstance(NetworkClient networkClient) {
    return new LoginViewModel(networkClient);
  }
}
