/*
 * Gives Dagger the true flag from KeyModule.provide. The factory holds no state, so create always
 * returns one shared instance, which the nested holder class builds on first use.
 */
package com.galnozo.soullink.ui.fragments.reminder.viewmodel;

import dagger.internal.Factory;

public final class MeditationReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MeditationReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MeditationReminderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MeditationReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeditationReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
