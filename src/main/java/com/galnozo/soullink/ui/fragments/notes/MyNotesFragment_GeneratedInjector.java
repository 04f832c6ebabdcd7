/*
 * Declares one method that hands a MyNotesFragment instance over for dependency injection.
 */
package com.galnozo.soullink.ui.fragments.notes;

public interface MyNotesFragment_GeneratedInjector {
  void injectMyNotesFragment(MyNotesFragment myNotesFragment);
}
