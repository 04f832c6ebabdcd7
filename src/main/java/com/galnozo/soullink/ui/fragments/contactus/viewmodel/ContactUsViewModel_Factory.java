/*
 * Creates ContactUsViewModel instances for Dagger from three providers, for SoulPreferences,
 * NetworkClient and MixPanelHandler, which are stored at construction. Dagger obtains the factory
 * through create and calls get for each new view model. get resolves each provider and passes the
 * results to newInstance, which calls the view model constructor.
 */
package com.galnozo.soullink.ui.fragments.contactus.viewmodel;

import com.galnozo.soullink.network.NetworkClient;
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  private final Provider<SoulPreferences> soulPreferencesProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<MixPanelHandler> mixPanelHandlerProvider;

  public ContactUsViewModel_Factory(Provider<SoulPreferences> soulPreferencesProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    this.soulPreferencesProvider = soulPreferencesProvider;
    this.networkClientProvider = networkClientProvider;
    this.mixPanelHandlerProvider = mixPanelHandlerProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // The argument order here, with preferences first, differs from the other factories and must
    // match ContactUsViewModel's constructor.
    return newInstance(soulPreferencesProvider.get(), networkClientProvider.get(), mixPanelHandlerProvider.get());
  }

  public static ContactUsViewModel_Factory create(
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<MixPanelHandler> mixPanelHandlerProvider) {
    return new ContactUsViewModel_Factory(soulPreferencesProvider, networkClientProvider, mixPanelHandlerProvider);
  }

  /**
   * Builds the view model directly from already available dependencies, without going through
   * providers.
   */
  public static ContactUsViewModel newInstance(SoulPreferences soulPreferences,
      NetworkClient networkClient, MixPanelHandler mixPanelHandler) {
    return new ContactUsViewModel(soulPreferences, networkClient, mixPanelHandler);
  }
}
