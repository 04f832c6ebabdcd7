/*
 * Declares one method through which an implementing injector fills an AboutUsFragment instance.
 */
package com.galnozo.soullink.ui.fragments.aboutus;

public interface AboutUsFragment_GeneratedInjector {
  void injectAboutUsFragment(AboutUsFragment aboutUsFragment);
}
