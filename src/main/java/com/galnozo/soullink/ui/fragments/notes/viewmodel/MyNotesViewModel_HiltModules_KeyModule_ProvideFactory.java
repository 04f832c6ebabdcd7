/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean. The stateless factory is
 * shared as one instance, created lazily by the holder class on first access. Both get and provide
 * delegate to KeyModule.provide.
 */
package com.galnozo.soullink.ui.fragments.notes.viewmodel;

import dagger.internal.Factory;

public final class MyNotesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyNotesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyNotesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MyNotesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyNotesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
