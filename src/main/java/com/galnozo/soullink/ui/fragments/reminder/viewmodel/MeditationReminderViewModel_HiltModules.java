/*
 * Registers MeditationReminderViewModel with Dagger through two modules keyed by its class.
 * BindsModule adds the view model itself to a map of ViewModel bindings. KeyModule adds a true
 * flag to a map of booleans under the same class key. Private constructors keep the holder and
 * both modules from being instantiated.
 */
package com.galnozo.soullink.ui.fragments.reminder.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MeditationReminderViewModel_HiltModules {
  private MeditationReminderViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MeditationReminderViewModel.class)
    public abstract ViewModel binds(MeditationReminderViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MeditationReminderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
