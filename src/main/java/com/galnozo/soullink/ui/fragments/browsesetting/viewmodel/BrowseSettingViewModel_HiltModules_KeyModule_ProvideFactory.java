/*
 * Wraps KeyModule.provide, which always returns true, as a Dagger Factory<Boolean>. create hands
 * out one shared instance from a nested holder class, which the JVM initializes on first access.
 * get and the static provide both just delegate.
 */
package com.galnozo.soullink.ui.fragments.browsesetting.viewmodel;

import dagger.internal.Factory;

public final class BrowseSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BrowseSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BrowseSettingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BrowseSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrowseSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
