/*
 * Declares the method through which an ExploreAllSuggestedFragment receives its injected
 * dependencies.
 */
package com.galnozo.soullink.ui.fragments.detail.exploreallfiles;

public interface ExploreAllSuggestedFragment_GeneratedInjector {
  void injectExploreAllSuggestedFragment(ExploreAllSuggestedFragment exploreAllSuggestedFragment);
}
