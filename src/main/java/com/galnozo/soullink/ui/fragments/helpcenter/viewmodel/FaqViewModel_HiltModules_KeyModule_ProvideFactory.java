/*
 * Wraps KeyModule's true value as a Factory<Boolean>. create returns one shared instance, and get
 * and provide both delegate to KeyModule.provide.
 */
package com.galnozo.soullink.ui.fragments.helpcenter.viewmodel;

import dagger.internal.Factory;

public final class FaqViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FaqViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FaqViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization builds INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final FaqViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FaqViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
