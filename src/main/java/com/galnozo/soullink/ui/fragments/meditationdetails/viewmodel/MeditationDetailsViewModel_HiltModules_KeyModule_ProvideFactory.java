/*
 * Exposes KeyModule's constant true entry as a Factory<Boolean>. Both get() and the static
 * provide() delegate to MeditationDetailsViewModel_HiltModules.KeyModule.provide(). create()
 * returns one shared instance, since the factory keeps no state.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails.viewmodel;

import dagger.internal.Factory;

public final class MeditationDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MeditationDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MeditationDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE. The JVM then builds
   * the singleton once, thread-safely, with no locking in this code.
   */
  private static final class InstanceHolder {
    private static final MeditationDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeditationDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
