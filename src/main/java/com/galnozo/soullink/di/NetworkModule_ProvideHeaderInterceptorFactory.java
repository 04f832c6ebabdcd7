/*
 * Supplies the HeaderInterceptor that both the auth service factory and the API client factory in
 * this document consume, built from SoulPreferences and a FirebaseConfigManager. get resolves both
 * providers and hands them to NetworkModule.INSTANCE.provideHeaderInterceptor, failing with a
 * NullPointerException on a null result. When the providers are the factories shown here, one get
 * call pulls the whole chain from Context through Prefser and preferences, plus the config
 * manager.
 */
package com.galnozo.soullink.di;

import com.galnozo.soullink.managers.FirebaseConfigManager;
import com.galnozo.soullink.network.HeaderInterceptor;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  private final Provider<SoulPreferences> soulPreferencesProvider;

  private final Provider<FirebaseConfigManager> firebaseConfigManagerProvider;

  public NetworkModule_ProvideHeaderInterceptorFactory(
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider) {
    this.soulPreferencesProvider = soulPreferencesProvider;
    this.firebaseConfigManagerProvider = firebaseConfigManagerProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // Preferences are obtained before the config manager, and both are fetched again on every
    // call, so any sharing of instances comes from how the providers themselves are set up.
    return provideHeaderInterceptor(soulPreferencesProvider.get(), firebaseConfigManagerProvider.get());
  }

  public static NetworkModule_ProvideHeaderInterceptorFactory create(
      Provider<SoulPreferences> soulPreferencesProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider) {
    return new NetworkModule_ProvideHeaderInterceptorFactory(soulPreferencesProvider, firebaseConfigManagerProvider);
  }

  public static HeaderInterceptor provideHeaderInterceptor(SoulPreferences soulPreferences,
      FirebaseConfigManager firebaseConfigManager) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHeaderInterceptor(soulPreferences, firebaseConfigManager));
  }
}
