/*
 * Dagger factory for KeyModule's boolean marker. get() and provide() both return the module's
 * constant, and create hands back one shared factory instance.
 */
package com.galnozo.soullink.ui.fragments.create.viewmodel;

import dagger.internal.Factory;

public final class ChooseMediaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseMediaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseMediaViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class once, on first access from create(), so the single
   * instance is made lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ChooseMediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseMediaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
