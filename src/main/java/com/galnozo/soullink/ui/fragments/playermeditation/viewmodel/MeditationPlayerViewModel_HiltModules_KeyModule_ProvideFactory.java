/*
 * Wraps KeyModule's constant true in a Dagger Boolean factory; get boxes the value that the static
 * provide forwards.
 */
package com.galnozo.soullink.ui.fragments.playermeditation.viewmodel;

import dagger.internal.Factory;

public final class MeditationPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MeditationPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MeditationPlayerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder is initialized on the first create call, so the single shared factory is built
   * lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final MeditationPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeditationPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
