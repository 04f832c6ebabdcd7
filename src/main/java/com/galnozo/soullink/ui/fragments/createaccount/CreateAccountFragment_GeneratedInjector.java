/*
 * Declares one method that injects dependencies into a given CreateAccountFragment.
 */
package com.galnozo.soullink.ui.fragments.createaccount;

public interface CreateAccountFragment_GeneratedInjector {
  void injectCreateAccountFragment(CreateAccountFragment createAccountFragment);
}
