/*
 * Hilt's component implements this to fill MyListAllFilesFragment's injected fields.
 */
package com.galnozo.soullink.ui.fragments.mylistallfiles;

public interface MyListAllFilesFragment_GeneratedInjector {
  void injectMyListAllFilesFragment(MyListAllFilesFragment myListAllFilesFragment);
}
