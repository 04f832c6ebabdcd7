/*
 * Hooks DailyInspirationViewModel into Hilt's view model maps using two Dagger modules that share
 * the class as key. The @Binds method maps the key to the injectable instance typed as ViewModel,
 * and KeyModule maps the same key to true.
 */
package com.galnozo.soullink.ui.fragments.dailyinspiration.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DailyInspirationViewModel_HiltModules {
  private DailyInspirationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DailyInspirationViewModel.class)
    public abstract ViewModel binds(DailyInspirationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DailyInspirationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
