/*
 * Registers FaqViewModel in two Dagger map multibindings under a lazy class key. BindsModule maps
 * the key to the instance as a ViewModel, and KeyModule maps the same key to true.
 */
package com.galnozo.soullink.ui.fragments.helpcenter.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FaqViewModel_HiltModules {
  /**
   * The private constructor means the class only groups the nested modules.
   */
  private FaqViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FaqViewModel.class)
    public abstract ViewModel binds(FaqViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so only the key distinguishes entries.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FaqViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
