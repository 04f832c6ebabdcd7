/*
 * Declares one method that hands an EditNotesFragment instance over for dependency injection.
 */
package com.galnozo.soullink.ui.fragments.notes;

public interface EditNotesFragment_GeneratedInjector {
  void injectEditNotesFragment(EditNotesFragment editNotesFragment);
}
