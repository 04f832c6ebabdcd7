/*
 * Contributes AchievementViewModel to Hilt's ViewModel multibinding maps. BindsModule maps the
 * class key to the injected instance typed as ViewModel, while KeyModule puts a true value under
 * the same class key.
 */
package com.galnozo.soullink.ui.fragments.createachievement.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AchievementViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and cannot be instantiated.
   */
  private AchievementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AchievementViewModel.class)
    public abstract ViewModel binds(AchievementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AchievementViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
