/*
 * Declares the method a component uses to inject dependencies into a CreateAchievementFragment.
 */
package com.galnozo.soullink.ui.fragments.createachievement;

public interface CreateAchievementFragment_GeneratedInjector {
  void injectCreateAchievementFragment(
      CreateAchievementFragment createAchievementFragment);
}
