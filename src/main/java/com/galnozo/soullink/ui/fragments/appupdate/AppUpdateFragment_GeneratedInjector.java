/*
 * Declares one method that receives an AppUpdateFragment for dependency injection.
 */
package com.galnozo.soullink.ui.fragments.appupdate;

public interface AppUpdateFragment_GeneratedInjector {
  void injectAppUpdateFragment(AppUpdateFragment appUpdateFragment);
}
