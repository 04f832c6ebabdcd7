package com.galnozo.soullink.ui.fragments.playerfiles;

/**
 * Generated entry point for the Fragment's dependency injection.
 */
public interface FilesPlayerFragment_GeneratedInjector {
  /**
   * Injects the dependencies declared on the Fragment.
   */
  void injectFilesPlayerFragment(FilesPlayerFragment filesPlayerFragment);
}
