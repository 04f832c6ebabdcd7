/*
 * Supplies the constant true from SignupViewModel_HiltModules.KeyModule as a Dagger
 * Factory<Boolean>. create() always returns one shared instance held in InstanceHolder.
 */
package com.galnozo.soullink.ui.fragments.createaccount.viewmodel;

import dagger.internal.Factory;

public final class SignupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SignupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SignupViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the instance until create() first touches it, and JVM class
   * initialization runs that creation once even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final SignupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
