/*
 * Exposes the KeyModule flag as a Dagger Factory; get() and the static provide() both defer to
 * KeyModule.provide(). create() hands out one shared instance, held in a nested holder class that
 * the language initialises on first access.
 */
package com.galnozo.soullink.ui.fragments.additionalinfo.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdditionalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdditionalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdditionalViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AdditionalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdditionalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
