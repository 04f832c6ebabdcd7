/*
 * The entry point a Dagger component implements to inject HelpCenterFragment.
 */
package com.galnozo.soullink.ui.fragments.helpcenter;

public interface HelpCenterFragment_GeneratedInjector {
  void injectHelpCenterFragment(HelpCenterFragment helpCenterFragment);
}
