/*
 * Wires MyListAllFilesViewModel into Hilt twice under its class key: once as the ViewModel to
 * build, and once as a true flag.
 */
package com.galnozo.soullink.ui.fragments.mylistallfiles.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyListAllFilesViewModel_HiltModules {
  private MyListAllFilesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyListAllFilesViewModel.class)
    public abstract ViewModel binds(MyListAllFilesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyListAllFilesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
