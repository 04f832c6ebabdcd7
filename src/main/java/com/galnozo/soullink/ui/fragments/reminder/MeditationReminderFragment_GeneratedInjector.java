/*
 * Declares one method that injects dependencies into a given MeditationReminderFragment.
 */
package com.galnozo.soullink.ui.fragments.reminder;

public interface MeditationReminderFragment_GeneratedInjector {
  void injectMeditationReminderFragment(MeditationReminderFragment meditationReminderFragment);
}
