/*
 * Declares the hook through which Hilt injects dependencies into AuthorsDetailFragment.
 */
package com.galnozo.soullink.ui.fragments.authordetails;

public interface AuthorsDetailFragment_GeneratedInjector {
  void injectAuthorsDetailFragment(AuthorsDetailFragment authorsDetailFragment);
}
