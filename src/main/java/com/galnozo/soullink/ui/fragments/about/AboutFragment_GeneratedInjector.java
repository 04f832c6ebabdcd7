/*
 * Declares one method through which an implementing injector fills an AboutFragment instance.
 */
package com.galnozo.soullink.ui.fragments.about;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
