/*
 * Adds WebViewModel to the same two lazy class-keyed Dagger maps. BindsModule maps the key to the
 * view model as a ViewModel. KeyModule maps it to true so the class is recorded as available.
 */
package com.galnozo.soullink.ui.fragments.webview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WebViewModel_HiltModules {
  private WebViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    /**
     * Private constructor: Binds methods are abstract, so Dagger never needs an instance of this
     * module.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WebViewModel.class)
    public abstract ViewModel binds(WebViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WebViewModel.class)
    public static boolean provide() {
      // Only the presence of this entry under the class key matters; the value is always true.
      return true;
    }
  }
}
