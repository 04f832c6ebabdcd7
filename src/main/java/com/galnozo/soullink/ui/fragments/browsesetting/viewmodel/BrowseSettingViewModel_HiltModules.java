/*
 * Registers BrowseSettingViewModel in Hilt's view model maps in two parts. BindsModule maps the
 * class key to the bound instance, typed as ViewModel. KeyModule adds a true entry under the same
 * LazyClassKey, so the class also appears in the set of known view model keys.
 */
package com.galnozo.soullink.ui.fragments.browsesetting.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BrowseSettingViewModel_HiltModules {
  private BrowseSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BrowseSettingViewModel.class)
    public abstract ViewModel binds(BrowseSettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BrowseSettingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
