/*
 * Declares the method through which a MediaDetailsFragment receives its injected dependencies.
 */
package com.galnozo.soullink.ui.fragments.detail.mediadetail;

public interface MediaDetailsFragment_GeneratedInjector {
  void injectMediaDetailsFragment(MediaDetailsFragment mediaDetailsFragment);
}
