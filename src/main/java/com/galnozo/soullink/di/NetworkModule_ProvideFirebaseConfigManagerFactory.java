/*
 * Supplies a FirebaseConfigManager from an Android Context via
 * NetworkModule.INSTANCE.provideFirebaseConfigManager, reading the context provider only when get
 * is called. In this document the manager is one of the two inputs to the header interceptor
 * factory.
 */
package com.galnozo.soullink.di;

import android.content.Context;

import com.galnozo.soullink.managers.FirebaseConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideFirebaseConfigManagerFactory implements Factory<FirebaseConfigManager> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideFirebaseConfigManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseConfigManager get() {
    return provideFirebaseConfigManager(contextProvider.get());
  }

  public static NetworkModule_ProvideFirebaseConfigManagerFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideFirebaseConfigManagerFactory(contextProvider);
  }

  public static FirebaseConfigManager provideFirebaseConfigManager(Context context) {
    // A null manager from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFirebaseConfigManager(context));
  }
}
