/*
 * Declares a single method that takes an IntroductionFragment to inject into.
 */
package com.galnozo.soullink.ui.fragments.introduction;

public interface IntroductionFragment_GeneratedInjector {
  void injectIntroductionFragment(IntroductionFragment introductionFragment);
}
