/*
 * Supplies KeyModule's value as a Factory<Boolean>. create hands out one shared instance, and get
 * and the static provide both delegate to KeyModule.provide, so the result is always true.
 */
package com.galnozo.soullink.ui.fragments.explore.viewmodel;

import dagger.internal.Factory;

public final class ExploreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExploreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExploreViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization builds INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ExploreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExploreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
