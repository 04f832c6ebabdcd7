/*
 * Declares the method a component uses to inject dependencies into a DailyInspirationFragment.
 */
package com.galnozo.soullink.ui.fragments.dailyinspiration;

public interface DailyInspirationFragment_GeneratedInjector {
  void injectDailyInspirationFragment(DailyInspirationFragment dailyInspirationFragment);
}
