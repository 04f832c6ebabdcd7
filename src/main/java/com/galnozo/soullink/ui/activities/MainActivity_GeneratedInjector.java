/*
 * Declares one method through which an implementing injector fills a MainActivity instance.
 */
package com.galnozo.soullink.ui.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
