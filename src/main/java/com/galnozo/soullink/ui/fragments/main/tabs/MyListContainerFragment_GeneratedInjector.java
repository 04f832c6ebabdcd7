/*
 * Declares one void method that accepts a MyListContainerFragment to inject.
 */
package com.galnozo.soullink.ui.fragments.main.tabs;

public interface MyListContainerFragment_GeneratedInjector {
  void injectMyListContainerFragment(MyListContainerFragment myListContainerFragment);
}
