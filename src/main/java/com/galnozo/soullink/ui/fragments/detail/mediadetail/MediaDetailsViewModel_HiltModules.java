/*
 * Registers MediaDetailsViewModel with Hilt's view-model maps. BindsModule puts the view model
 * into a ViewModel map, and KeyModule puts true into a boolean map. Both use the same lazy class
 * key, so the two entries line up for lookup by class.
 */
package com.galnozo.soullink.ui.fragments.detail.mediadetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MediaDetailsViewModel_HiltModules {
  private MediaDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MediaDetailsViewModel.class)
    public abstract ViewModel binds(MediaDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MediaDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
