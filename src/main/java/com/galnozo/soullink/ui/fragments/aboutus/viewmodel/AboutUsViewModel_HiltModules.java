/*
 * Registers AboutUsViewModel with Hilt's view model maps through two Dagger modules that share one
 * lazy class key. BindsModule maps that key to the view model, typed as ViewModel. KeyModule maps
 * the same key to true, marking the class as present.
 */
package com.galnozo.soullink.ui.fragments.aboutus.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AboutUsViewModel_HiltModules {
  private AboutUsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AboutUsViewModel.class)
    public abstract ViewModel binds(AboutUsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AboutUsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
