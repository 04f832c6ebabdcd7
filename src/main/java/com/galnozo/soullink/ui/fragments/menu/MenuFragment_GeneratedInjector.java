/*
 * Declares the one method through which a MenuFragment instance receives its injected
 * dependencies.
 */
package com.galnozo.soullink.ui.fragments.menu;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
