/*
 * Declares one void method that accepts an ExploreContainerFragment to inject.
 */
package com.galnozo.soullink.ui.fragments.main.tabs;

public interface ExploreContainerFragment_GeneratedInjector {
  void injectExploreContainerFragment(ExploreContainerFragment exploreContainerFragment);
}
