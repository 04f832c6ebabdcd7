/*
 * Wraps the constant true from DailyInspirationViewModel_HiltModules.KeyModule in a
 * Factory<Boolean>. Because the result never varies, one instance is enough: InstanceHolder
 * creates it on first use and create() returns that same object each time.
 */
package com.galnozo.soullink.ui.fragments.dailyinspiration.viewmodel;

import dagger.internal.Factory;

public final class DailyInspirationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide() into the Boolean the Factory interface requires.
    return provide();
  }

  public static DailyInspirationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DailyInspirationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DailyInspirationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyInspirationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
