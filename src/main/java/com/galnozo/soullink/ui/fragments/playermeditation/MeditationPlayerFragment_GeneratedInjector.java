package com.galnozo.soullink.ui.fragments.playermeditation;

/**
 * Generated entry point for the Fragment's dependency injection.
 */
public interface MeditationPlayerFragment_GeneratedInjector {
  /**
   * Injects the dependencies declared on the Fragment.
   */
  void injectMeditationPlayerFragment(
      MeditationPlayerFragment meditationPlayerFragment);
}
