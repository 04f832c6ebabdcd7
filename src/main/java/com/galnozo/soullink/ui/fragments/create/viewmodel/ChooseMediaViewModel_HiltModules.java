/*
 * Registers ChooseMediaViewModel in Dagger's class-keyed multibinding maps. KeyModule adds a true
 * marker under the class key, and BindsModule adds the view model itself, typed as ViewModel,
 * under the same key, so a lookup by class can produce it.
 */
package com.galnozo.soullink.ui.fragments.create.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseMediaViewModel_HiltModules {
  private ChooseMediaViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseMediaViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseMediaViewModel.class)
    public abstract ViewModel binds(ChooseMediaViewModel vm);
  }
}
