/*
 * Registers SignupViewModel with Hilt's ViewModel maps through two Dagger modules keyed by the
 * same class. BindsModule exposes the injected SignupViewModel as a ViewModel map entry, and
 * KeyModule adds an entry under that key.
 */
package com.galnozo.soullink.ui.fragments.createaccount.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SignupViewModel_HiltModules {
  private SignupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SignupViewModel.class)
    public abstract ViewModel binds(SignupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The map key carries the information here; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SignupViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
