/*
 * Registers EditAccountViewModel with Dagger multibindings. BindsModule adds the view model to a
 * ViewModel map keyed by its class, and KeyModule adds a true entry under the same key to a
 * boolean map, so the class appears in both maps.
 */
package com.galnozo.soullink.ui.fragments.editaccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditAccountViewModel_HiltModules {
  private EditAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditAccountViewModel.class)
    public abstract ViewModel binds(EditAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditAccountViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
