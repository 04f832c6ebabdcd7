/*
 * Declares one void method that accepts a HomeContainerFragment to inject.
 */
package com.galnozo.soullink.ui.fragments.main.tabs;

public interface HomeContainerFragment_GeneratedInjector {
  void injectHomeContainerFragment(HomeContainerFragment homeContainerFragment);
}
