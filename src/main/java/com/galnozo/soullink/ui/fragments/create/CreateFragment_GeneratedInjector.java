/*
 * Declares one method that injects dependencies into a given CreateFragment.
 */
package com.galnozo.soullink.ui.fragments.create;

public interface CreateFragment_GeneratedInjector {
  void injectCreateFragment(CreateFragment createFragment);
}
