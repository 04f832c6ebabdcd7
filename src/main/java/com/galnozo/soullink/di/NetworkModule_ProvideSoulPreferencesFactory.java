/*
 * Wraps a Prefser into SoulPreferences via NetworkModule.INSTANCE.provideSoulPreferences. The
 * Prefser is taken from its provider on each get call, so this factory depends on the Prefser
 * factory and, through it, on the Context provider.
 */
package com.galnozo.soullink.di;

import com.github.pwittchen.prefser.library.rx2.Prefser;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideSoulPreferencesFactory implements Factory<SoulPreferences> {
  private final Provider<Prefser> prefserProvider;

  public NetworkModule_ProvideSoulPreferencesFactory(Provider<Prefser> prefserProvider) {
    this.prefserProvider = prefserProvider;
  }

  @Override
  public SoulPreferences get() {
    return provideSoulPreferences(prefserProvider.get());
  }

  public static NetworkModule_ProvideSoulPreferencesFactory create(
      Provider<Prefser> prefserProvider) {
    return new NetworkModule_ProvideSoulPreferencesFactory(prefserProvider);
  }

  public static SoulPreferences provideSoulPreferences(Prefser prefser) {
    // The not-null check makes a module that returns null fail here with a NullPointerException
    // rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSoulPreferences(prefser));
  }
}
