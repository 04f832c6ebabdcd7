/*
 * Declares a single method that takes a HomeFragment to inject into.
 */
package com.galnozo.soullink.ui.fragments.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
