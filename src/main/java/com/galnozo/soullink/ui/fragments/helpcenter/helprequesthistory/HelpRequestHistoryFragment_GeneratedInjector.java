/*
 * The entry point a Dagger component implements to inject HelpRequestHistoryFragment instances.
 */
package com.galnozo.soullink.ui.fragments.helpcenter.helprequesthistory;

public interface HelpRequestHistoryFragment_GeneratedInjector {
  void injectHelpRequestHistoryFragment(HelpRequestHistoryFragment helpRequestHistoryFragment);
}
