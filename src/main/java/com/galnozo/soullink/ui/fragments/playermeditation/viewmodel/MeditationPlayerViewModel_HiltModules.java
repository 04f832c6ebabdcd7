/*
 * Declares MeditationPlayerViewModel to Dagger's multibinding maps under a lazy class key:
 * BindsModule contributes the view model to the ViewModel map, and KeyModule contributes the
 * constant true to a boolean map under that same key.
 */
package com.galnozo.soullink.ui.fragments.playermeditation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MeditationPlayerViewModel_HiltModules {
  private MeditationPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MeditationPlayerViewModel.class)
    public abstract ViewModel binds(MeditationPlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MeditationPlayerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
