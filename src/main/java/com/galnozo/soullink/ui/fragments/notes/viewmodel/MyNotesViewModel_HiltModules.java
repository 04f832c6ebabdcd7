/*
 * Registers MyNotesViewModel in Hilt's view model maps under one class key. BindsModule adds the
 * view model as a ViewModel value, and KeyModule adds true under the same key. Both entries must
 * therefore use the identical key class.
 */
package com.galnozo.soullink.ui.fragments.notes.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyNotesViewModel_HiltModules {
  private MyNotesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyNotesViewModel.class)
    public abstract ViewModel binds(MyNotesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyNotesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
