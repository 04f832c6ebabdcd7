/*
 * Declares the hook through which a MyDownloadsFragment instance receives its injected fields.
 */
package com.galnozo.soullink.ui.fragments.download;

public interface MyDownloadsFragment_GeneratedInjector {
  void injectMyDownloadsFragment(MyDownloadsFragment myDownloadsFragment);
}
