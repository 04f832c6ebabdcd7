/*
 * Exposes KeyModule's constant true for AchievementViewModel as a Factory<Boolean>. get() and the
 * static provide() both forward to KeyModule.provide(), and create() hands out the single instance
 * from InstanceHolder, since the factory holds no state.
 */
package com.galnozo.soullink.ui.fragments.createachievement.viewmodel;

import dagger.internal.Factory;

public final class AchievementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AchievementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AchievementViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AchievementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AchievementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
