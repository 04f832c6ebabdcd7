/*
 * Declares the hook through which an EditAccountFragment instance receives its injected fields.
 */
package com.galnozo.soullink.ui.fragments.editaccount;

public interface EditAccountFragment_GeneratedInjector {
  void injectEditAccountFragment(EditAccountFragment editAccountFragment);
}
