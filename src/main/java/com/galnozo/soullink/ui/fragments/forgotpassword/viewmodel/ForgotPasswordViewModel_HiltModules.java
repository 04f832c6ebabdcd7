/*
 * Registers ForgotPasswordViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule maps the class to the instance as a ViewModel, and KeyModule maps the same key to
 * true.
 */
package com.galnozo.soullink.ui.fragments.forgotpassword.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ForgotPasswordViewModel_HiltModules {
  /**
   * The private constructor means the class only groups the two nested modules.
   */
  private ForgotPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ForgotPasswordViewModel.class)
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, so entries in this map are told apart only by their class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ForgotPasswordViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
