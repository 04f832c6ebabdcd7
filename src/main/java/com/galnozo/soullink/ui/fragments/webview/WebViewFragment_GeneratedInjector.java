/*
 * Declares the one method through which Hilt injects dependencies into a WebViewFragment instance.
 */
package com.galnozo.soullink.ui.fragments.webview;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
