/*
 * Declares one void method that accepts a MyProfileContainerFragment to inject.
 */
package com.galnozo.soullink.ui.fragments.main.tabs;

public interface MyProfileContainerFragment_GeneratedInjector {
  void injectMyProfileContainerFragment(MyProfileContainerFragment myProfileContainerFragment);
}
