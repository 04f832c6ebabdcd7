/*
 * Registers MenuViewModel in two Dagger multibinding maps keyed by MenuViewModel.class.
 * BindsModule contributes the injected instance typed as ViewModel, and KeyModule contributes a
 * constant true under the same key. The two maps therefore list the same view model.
 */
package com.galnozo.soullink.ui.fragments.menu.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MenuViewModel_HiltModules {
  private MenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MenuViewModel.class)
    public abstract ViewModel binds(MenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MenuViewModel.class)
    public static boolean provide() {
      // The value is fixed at true, so this entry conveys only that the key is present.
      return true;
    }
  }
}
