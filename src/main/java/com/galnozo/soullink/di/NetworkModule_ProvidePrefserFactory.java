/*
 * Supplies a Prefser built from an Android Context through NetworkModule.INSTANCE.providePrefser.
 * It sits at the root of the preferences chain: the SoulPreferences factory takes its output, and
 * several factories here take SoulPreferences in turn.
 */
package com.galnozo.soullink.di;

import android.content.Context;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidePrefserFactory implements Factory<Prefser> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidePrefserFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Prefser get() {
    return providePrefser(contextProvider.get());
  }

  public static NetworkModule_ProvidePrefserFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvidePrefserFactory(contextProvider);
  }

  public static Prefser providePrefser(Context context) {
    // A null Prefser from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePrefser(context));
  }
}
