/*
 * Supplies an AuthApiService by taking a HeaderInterceptor from its provider and passing it to
 * NetworkModule.INSTANCE.provideAuthApiService, turning a null return into a NullPointerException.
 * Its output feeds the token authenticator factory in this document, which feeds the API client
 * factory, so the header interceptor underlies both services.
 */
package com.galnozo.soullink.di;

import com.galnozo.soullink.network.AuthApiService;
import com.galnozo.soullink.network.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAuthApiServiceFactory implements Factory<AuthApiService> {
  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  public NetworkModule_ProvideAuthApiServiceFactory(
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public AuthApiService get() {
    // Each get call reads the provider again and calls the module again; this factory keeps no
    // instance.
    return provideAuthApiService(headerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAuthApiServiceFactory create(
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    return new NetworkModule_ProvideAuthApiServiceFactory(headerInterceptorProvider);
  }

  public static AuthApiService provideAuthApiService(HeaderInterceptor headerInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthApiService(headerInterceptor));
  }
}
