/*
 * Registers AdditionalViewModel in Hilt's view-model maps in two parts. BindsModule maps the class
 * key to the injected view model, typed as ViewModel. KeyModule maps the same class key to the
 * constant true.
 */
package com.galnozo.soullink.ui.fragments.additionalinfo.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdditionalViewModel_HiltModules {
  private AdditionalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AdditionalViewModel.class)
    public abstract ViewModel binds(AdditionalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AdditionalViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
