/*
 * Dagger factory for EditMeditationTitleViewModel. get() takes a NetworkClient from the stored
 * provider and passes it to the ViewModel constructor through newInstance. It builds a new
 * ViewModel on every call. create() wraps a provider, and newInstance() lets a caller construct
 * the ViewModel directly with a client it already has.
 */
package com.galnozo.soullink.custom.dialogs.editmeditationtitle.viewmodels;

import com.galnozo.soullink.network.NetworkClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditMeditationTitleViewModel_Factory implements Factory<EditMeditationTitleViewModel> {
  private final Provider<NetworkClient> networkClientProvider;

  public EditMeditationTitleViewModel_Factory(Provider<NetworkClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public EditMeditationTitleViewModel get() {
    return newInstance(networkClientProvider.get());
  }

  public static EditMeditationTitleViewModel_Factory create(
      Provider<NetworkClient> networkClientProvider) {
    return new EditMeditationTitleViewModel_Factory(networkClientProvider);
  }

  public static EditMeditationTitleViewModel newInstance(NetworkClient networkClient) {
    return new EditMeditationTitleViewModel(networkClient);
  }
}
