/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean. Because the factory holds no
 * state, one shared instance is created lazily through the holder class on first use. Both get and
 * the static provide delegate to KeyModule.provide.
 */
package com.galnozo.soullink.ui.fragments.mylistallmeditation.veiwmodel;

import dagger.internal.Factory;

public final class MyListAllMeditationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyListAllMeditationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyListAllMeditationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MyListAllMeditationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyListAllMeditationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
