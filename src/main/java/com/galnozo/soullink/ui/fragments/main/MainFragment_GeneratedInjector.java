/*
 * Declares one void method that accepts a MainFragment to inject.
 */
package com.galnozo.soullink.ui.fragments.main;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
