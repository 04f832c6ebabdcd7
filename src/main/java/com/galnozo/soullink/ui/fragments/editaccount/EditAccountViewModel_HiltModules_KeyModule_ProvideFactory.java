/*
 * Exposes KeyModule's constant true as a Factory<Boolean>, and each get call delegates to
 * KeyModule.provide.
 */
package com.galnozo.soullink.ui.fragments.editaccount;

import dagger.internal.Factory;

public final class EditAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the single shared instance until create first touches it, and
   * JVM class initialization guarantees it is built once.
   */
  private static final class InstanceHolder {
    private static final EditAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
