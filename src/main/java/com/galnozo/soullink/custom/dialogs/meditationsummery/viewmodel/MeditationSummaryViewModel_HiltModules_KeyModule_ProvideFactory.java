/*
 * Dagger factory for the boolean that KeyModule contributes. It always returns
 * KeyModule.provide(), which is true. create() returns one shared instance, which the nested
 * holder class initialises the first time create() is called.
 */
package com.galnozo.soullink.custom.dialogs.meditationsummery.viewmodel;

import dagger.internal.Factory;

public final class MeditationSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MeditationSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MeditationSummaryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MeditationSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeditationSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
