/*
 * Hilt's component implements this to fill MyListFragment's injected fields.
 */
package com.galnozo.soullink.ui.fragments.mylist;

public interface MyListFragment_GeneratedInjector {
  void injectMyListFragment(MyListFragment myListFragment);
}
