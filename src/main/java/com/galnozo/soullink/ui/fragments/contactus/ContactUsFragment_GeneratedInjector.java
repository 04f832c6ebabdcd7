/*
 * Declares the hook through which Hilt injects dependencies into ContactUsFragment.
 */
package com.galnozo.soullink.ui.fragments.contactus;

public interface ContactUsFragment_GeneratedInjector {
  void injectContactUsFragment(ContactUsFragment contactUsFragment);
}
