/*
 * Declares the hook through which Hilt injects dependencies into ChangePasswordFragment.
 */
package com.galnozo.soullink.ui.fragments.changepassword;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
