/*
 * Supplies the boolean from ExploreAllViewModel_HiltModules.KeyModule as a Dagger Factory. The
 * factory holds no state, so create returns one shared instance kept in a nested holder class,
 * which is built the first time create is called. get boxes the value of provide, which is always
 * true.
 */
package com.galnozo.soullink.ui.fragments.detail.exploreallfiles.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExploreAllViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExploreAllViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExploreAllViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ExploreAllViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExploreAllViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
