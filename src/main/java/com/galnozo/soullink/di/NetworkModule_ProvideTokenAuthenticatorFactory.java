/*
 * Supplies the TokenAuthenticator used by the API client factory, built from an AuthApiService and
 * SoulPreferences through NetworkModule.INSTANCE.provideTokenAuthenticator. The auth service
 * factory here needs the header interceptor, so when these factories are the providers, resolving
 * an authenticator first walks the interceptor, preferences and config manager chain. A null
 * authenticator is turned into a NullPointerException.
 */
package com.galnozo.soullink.di;

import com.galnozo.soullink.network.AuthApiService;
import com.galnozo.soullink.network.TokenAuthenticator;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideTokenAuthenticatorFactory implements Factory<TokenAuthenticator> {
  private final Provider<AuthApiService> authApiServiceProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  public NetworkModule_ProvideTokenAuthenticatorFactory(
      Provider<AuthApiService> authApiServiceProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    this.authApiServiceProvider = authApiServiceProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // The auth service is resolved before the preferences because arguments are evaluated left to
    // right, and both are requested again on every call.
    return provideTokenAuthenticator(authApiServiceProvider.get(), soulPreferencesProvider.get());
  }

  public static NetworkModule_ProvideTokenAuthenticatorFactory create(
      Provider<AuthApiService> authApiServiceProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    return new NetworkModule_ProvideTokenAuthenticatorFactory(authApiServiceProvider, soulPreferencesProvider);
  }

  public static TokenAuthenticator provideTokenAuthenticator(AuthApiService authApiService,
      SoulPreferences soulPreferences) {
    // Static entry point for callers that already hold both dependencies and want the same null
    // check without providers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTokenAuthenticator(authApiService, soulPreferences));
  }
}
