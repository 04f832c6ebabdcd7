/*
 * Declares a single method that takes a HowItWorksFragment to inject into.
 */
package com.galnozo.soullink.ui.fragments.introduction.howitworks;

public interface HowItWorksFragment_GeneratedInjector {
  void injectHowItWorksFragment(HowItWorksFragment howItWorksFragment);
}
