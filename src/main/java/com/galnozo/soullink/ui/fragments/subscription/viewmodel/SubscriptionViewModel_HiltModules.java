/*
 * Registers SubscriptionViewModel in two Dagger multibinding maps under a lazy class key.
 * BindsModule maps the key to the view model, typed as a ViewModel. KeyModule maps the same key to
 * true, marking the class as present.
 */
package com.galnozo.soullink.ui.fragments.subscription.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SubscriptionViewModel_HiltModules {
  /**
   * Private, so the outer holder is never instantiated and only its nested modules are used.
   */
  private SubscriptionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds lets Dagger supply this abstract method's body, so no module instance is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SubscriptionViewModel.class)
    public abstract ViewModel binds(SubscriptionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubscriptionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
