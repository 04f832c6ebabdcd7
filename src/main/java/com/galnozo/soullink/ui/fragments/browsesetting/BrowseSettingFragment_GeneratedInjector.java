/*
 * Declares the hook through which Hilt injects dependencies into BrowseSettingFragment.
 */
package com.galnozo.soullink.ui.fragments.browsesetting;

public interface BrowseSettingFragment_GeneratedInjector {
  void injectBrowseSettingFragment(BrowseSettingFragment browseSettingFragment);
}
