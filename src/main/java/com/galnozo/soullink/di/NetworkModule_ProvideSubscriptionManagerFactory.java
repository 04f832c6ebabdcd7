/*
 * Supplies a SubscriptionManager by calling NetworkModule.INSTANCE.provideSubscriptionManager with
 * the Android Context obtained from its provider at each get call.
 */
package com.galnozo.soullink.di;

import android.content.Context;

import com.galnozo.soullink.managers.SubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideSubscriptionManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionManager get() {
    // Repeated get calls read the context again and call the module each time, since no instance
    // is kept here.
    return provideSubscriptionManager(contextProvider.get());
  }

  public static NetworkModule_ProvideSubscriptionManagerFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideSubscriptionManagerFactory(contextProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSubscriptionManager(context));
  }
}
