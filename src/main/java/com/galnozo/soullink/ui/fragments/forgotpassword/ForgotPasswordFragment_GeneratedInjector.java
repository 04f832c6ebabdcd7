/*
 * The entry point a Dagger component implements to inject ForgotPasswordFragment.
 */
package com.galnozo.soullink.ui.fragments.forgotpassword;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
