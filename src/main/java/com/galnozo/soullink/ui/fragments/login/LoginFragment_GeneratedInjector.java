/*
 * Declares a single method that takes a LoginFragment to inject into.
 */
package com.galnozo.soullink.ui.fragments.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
