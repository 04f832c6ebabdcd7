/*
 * Supplies a MixPanelHandler from an Android Context and SoulPreferences by reading both providers
 * and calling NetworkModule.INSTANCE.provideMixPanelHandler. Construction only stores the
 * providers; resolution happens on each get call.
 */
package com.galnozo.soullink.di;

import android.content.Context;

import com.galnozo.soullink.utils.mixpanel.MixPanelHandler;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideMixPanelHandlerFactory implements Factory<MixPanelHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<SoulPreferences> soulPreferencesProvider;

  public NetworkModule_ProvideMixPanelHandlerFactory(Provider<Context> contextProvider,
      Provider<SoulPreferences> soulPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.soulPreferencesProvider = soulPreferencesProvider;
  }

  @Override
  public MixPanelHandler get() {
    // Every get call goes to the module again, since this factory holds no cached handler.
    return provideMixPanelHandler(contextProvider.get(), soulPreferencesProvider.get());
  }

  public static NetworkModule_ProvideMixPanelHandlerFactory create(
      Provider<Context> contextProvider, Provider<SoulPreferences> soulPreferencesProvider) {
    return new NetworkModule_ProvideMixPanelHandlerFactory(contextProvider, soulPreferencesProvider);
  }

  public static MixPanelHandler provideMixPanelHandler(Context context,
      SoulPreferences soulPreferences) {
    // Rejects a null handler from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMixPanelHandler(context, soulPreferences));
  }
}
