/*
 * Creates ForgotPasswordViewModel objects for Dagger from a single NetworkClient provider. On
 * every call, get() asks the provider for a client and passes it to newInstance, which invokes the
 * constructor.
 */
package com.galnozo.soullink.ui.fragments.forgotpassword.viewmodel;

import com.galnozo.soullink.network.NetworkClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<NetworkClient> networkClientProvider;

  public ForgotPasswordViewModel_Factory(Provider<NetworkClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    return newInstance(networkClientProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<NetworkClient> networkClientProvider) {
    return new ForgotPasswordViewModel_Factory(networkClientProvider);
  }

  /**
   * A static path for callers that already hold a NetworkClient; it bypasses the provider.
   */
  public static ForgotPasswordViewModel newInstance(NetworkClient networkClient) {
    return new ForgotPasswordViewModel(networkClient);
  }
}
