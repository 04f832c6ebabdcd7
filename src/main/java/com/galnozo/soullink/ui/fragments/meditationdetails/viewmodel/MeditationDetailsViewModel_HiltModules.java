/*
 * Registers MeditationDetailsViewModel in two Dagger multibinding maps keyed by its class.
 * BindsModule contributes the injected instance typed as ViewModel, and KeyModule contributes a
 * constant true under the same key. This keeps the two maps' key sets in step.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MeditationDetailsViewModel_HiltModules {
  private MeditationDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MeditationDetailsViewModel.class)
    public abstract ViewModel binds(MeditationDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MeditationDetailsViewModel.class)
    public static boolean provide() {
      // The value is fixed at true, so this entry conveys only that the key is present.
      return true;
    }
  }
}
