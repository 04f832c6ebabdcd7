/*
 * Declares the hook through which an ExploreFragment instance receives its injected fields.
 */
package com.galnozo.soullink.ui.fragments.explore;

public interface ExploreFragment_GeneratedInjector {
  void injectExploreFragment(ExploreFragment exploreFragment);
}
