/*
 * The entry point a Dagger component implements to inject FaqFragment.
 */
package com.galnozo.soullink.ui.fragments.helpcenter.faq;

public interface FaqFragment_GeneratedInjector {
  void injectFaqFragment(FaqFragment faqFragment);
}
