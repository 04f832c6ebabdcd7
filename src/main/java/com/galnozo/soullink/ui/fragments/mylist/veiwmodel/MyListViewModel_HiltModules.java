/*
 * Adds MyListViewModel to two class-keyed maps in Hilt's graph. The instance map yields the view
 * model, and the flag map records its class under the same key.
 */
package com.galnozo.soullink.ui.fragments.mylist.veiwmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyListViewModel_HiltModules {
  private MyListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyListViewModel.class)
    public abstract ViewModel binds(MyListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key carries meaning here, since the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MyListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
