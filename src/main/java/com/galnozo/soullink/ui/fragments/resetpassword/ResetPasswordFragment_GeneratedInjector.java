/*
 * Declares one method that injects dependencies into a given ResetPasswordFragment.
 */
package com.galnozo.soullink.ui.fragments.resetpassword;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
