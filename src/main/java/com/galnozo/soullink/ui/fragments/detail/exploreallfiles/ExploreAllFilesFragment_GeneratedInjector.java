/*
 * Declares the method through which an ExploreAllFilesFragment receives its injected dependencies.
 */
package com.galnozo.soullink.ui.fragments.detail.exploreallfiles;

public interface ExploreAllFilesFragment_GeneratedInjector {
  void injectExploreAllFilesFragment(ExploreAllFilesFragment exploreAllFilesFragment);
}
