/*
 * Wraps KeyModule's constant true in a Dagger Boolean factory; get boxes what the static provide
 * forwards.
 */
package com.galnozo.soullink.ui.fragments.playerfiles.viewmodel;

import dagger.internal.Factory;

public final class FilesPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FilesPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FilesPlayerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's class initialization runs on the first create call, building the one shared
   * factory lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final FilesPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilesPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
