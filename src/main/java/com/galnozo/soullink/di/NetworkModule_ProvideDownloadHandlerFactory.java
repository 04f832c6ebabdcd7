/*
 * Supplies a DownloadHandler built from an Android Context and the app's SoulPreferences, which
 * get reads from providers on each call and passes to
 * NetworkModule.INSTANCE.provideDownloadHandler. The static create method and the public
 * constructor produce the same factory, and the static provideDownloadHandler method does the
 * module call and null check without any providers.
 */
package com.galnozo.soullink.di;

import android.content.Context;

import com.galnozo.soullink.managers.DownloadHandler;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideDownloadHandlerFactory implements Factory<DownloadHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  public NetworkModule_ProvideDownloadHandlerFactory(Provider<Context> contextProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
  }

  @Override
  public DownloadHandler get() {
    // The Context is resolved before the preferences because arguments are evaluated left to
    // right.
    return provideDownloadHandler(contextProvider.get(), soulPreferencesProvider.get());
  }

  public static NetworkModule_ProvideDownloadHandlerFactory create(
      Provider<Context> contextProvider, Provider<SoulPreferences> soulPreferencesProvider) {
    return new NetworkModule_ProvideDownloadHandlerFactory(contextProvider, soulPreferencesProvider);
  }

  public static DownloadHandler provideDownloadHandler(Context context,
      SoulPreferences soulPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDownloadHandler(context, soulPreferences));
  }
}
