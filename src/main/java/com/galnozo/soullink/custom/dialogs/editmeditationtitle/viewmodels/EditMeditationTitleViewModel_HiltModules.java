/*
 * Hilt modules that register EditMeditationTitleViewModel under its class key. BindsModule puts
 * the ViewModel into a map of ViewModel, and KeyModule puts true into a matching map of booleans.
 * Both maps use the same lazy class key, so the two entries line up.
 */
package com.galnozo.soullink.custom.dialogs.editmeditationtitle.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditMeditationTitleViewModel_HiltModules {
  private EditMeditationTitleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditMeditationTitleViewModel.class)
    public abstract ViewModel binds(EditMeditationTitleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditMeditationTitleViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
