/*
 * Registers ArtistViewModel with Hilt through two Dagger modules keyed by its class. BindsModule
 * exposes the injected ArtistViewModel as a ViewModel map entry, and KeyModule contributes the
 * constant true under the same key.
 */
package com.galnozo.soullink.ui.fragments.detail.artist.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ArtistViewModel_HiltModules {
  private ArtistViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ArtistViewModel.class)
    public abstract ViewModel binds(ArtistViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ArtistViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
