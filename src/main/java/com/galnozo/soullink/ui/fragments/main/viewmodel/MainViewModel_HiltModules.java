/*
 * Registers MainViewModel in two Dagger multibinding maps keyed by MainViewModel.class.
 * BindsModule puts the injected instance, typed as ViewModel, into one map. KeyModule puts a
 * constant true under the same key into the other map, so the two maps share their key set.
 */
package com.galnozo.soullink.ui.fragments.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The private constructor keeps the abstract module from being subclassed or instantiated
     * outside this class.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    public static boolean provide() {
      // The value is fixed at true, so this entry conveys only that the key is present.
      return true;
    }
  }
}
