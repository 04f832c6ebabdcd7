/*
 * Registers MyDownloadsViewModel with Dagger multibindings. BindsModule adds the view model to a
 * ViewModel map keyed by its class, and KeyModule adds a true entry under the same key to a
 * boolean map, so the class appears in both maps.
 */
package com.galnozo.soullink.ui.fragments.download.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyDownloadsViewModel_HiltModules {
  private MyDownloadsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyDownloadsViewModel.class)
    public abstract ViewModel binds(MyDownloadsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyDownloadsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
