/*
 * Builds a NetworkClient by taking a HeaderInterceptor and a TokenAuthenticator from their
 * providers and passing both to NetworkModule.INSTANCE.provideApiService. The providers are only
 * stored at construction and are read on each get call, so nothing is resolved until a client is
 * requested. A null result from the module method is rejected with a NullPointerException instead
 * of being handed on.
 */
package com.galnozo.soullink.di;

import com.galnozo.soullink.network.HeaderInterceptor;
import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.network.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideApiServiceFactory implements Factory<NetworkClient> {
  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public NetworkModule_ProvideApiServiceFactory(
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public NetworkClient get() {
    // Java evaluates arguments left to right, so the interceptor is resolved before the
    // authenticator; each call asks both providers again and calls the module method again.
    return provideApiService(headerInterceptorProvider.get(), tokenAuthenticatorProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    return new NetworkModule_ProvideApiServiceFactory(headerInterceptorProvider, tokenAuthenticatorProvider);
  }

  /**
   * The static form lets callers that already hold both dependencies skip the providers and still
   * get the null check.
   */
  public static NetworkClient provideApiService(HeaderInterceptor headerInterceptor,
      TokenAuthenticator tokenAuthenticator) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(headerInterceptor, tokenAuthenticator));
  }
}
