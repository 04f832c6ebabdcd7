/*
 * Dagger factory for the boolean that KeyModule contributes. It always returns
 * KeyModule.provide(), which is true. create() returns one shared instance, which the nested
 * holder class initialises the first time create() is called.
 */
package com.galnozo.soullink.custom.dialogs.editmeditationtitle.viewmodels;

import dagger.internal.Factory;

public final class EditMeditationTitleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditMeditationTitleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditMeditationTitleViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EditMeditationTitleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditMeditationTitleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
