/*
 * Supplies the boolean map entry for ResetPasswordViewModel. get() and provide() both delegate to
 * KeyModule.provide(), so the value is always true, and create() hands out one shared stateless
 * instance.
 */
package com.galnozo.soullink.ui.fragments.resetpassword.viewmodel;

import dagger.internal.Factory;

public final class ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ResetPasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's static field is built when create() first touches this class, and JVM class
   * initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
