/*
 * Declares the one method through which a MeditationDetailsFragment instance receives its injected
 * dependencies.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails;

public interface MeditationDetailsFragment_GeneratedInjector {
  void injectMeditationDetailsFragment(MeditationDetailsFragment meditationDetailsFragment);
}
