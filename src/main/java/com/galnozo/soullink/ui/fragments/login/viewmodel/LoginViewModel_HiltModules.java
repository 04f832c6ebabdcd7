/*
 * Registers LoginViewModel in Hilt's ViewModel lookup. BindsModule puts the instance into a map
 * under a lazy class key, and KeyModule adds an entry under the same LoginViewModel key.
 */
package com.galnozo.soullink.ui.fragments.login.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(LoginViewModel.class)
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(LoginViewModel.class)
    public static boolean provide() {
      // The value carries no data; what matters is the entry existing under the LoginViewModel
      // key.
      return true;
    }
  }
}
