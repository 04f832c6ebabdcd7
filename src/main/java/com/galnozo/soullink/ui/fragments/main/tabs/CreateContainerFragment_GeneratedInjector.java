/*
 * Declares one void method that accepts a CreateContainerFragment to inject.
 */
package com.galnozo.soullink.ui.fragments.main.tabs;

public interface CreateContainerFragment_GeneratedInjector {
  void injectCreateContainerFragment(CreateContainerFragment createContainerFragment);
}
