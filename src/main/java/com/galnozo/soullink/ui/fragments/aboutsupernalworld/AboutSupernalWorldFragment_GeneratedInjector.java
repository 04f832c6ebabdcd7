/*
 * Declares one method through which an implementing injector fills an AboutSupernalWorldFragment
 * instance.
 */
package com.galnozo.soullink.ui.fragments.aboutsupernalworld;

public interface AboutSupernalWorldFragment_GeneratedInjector {
  void injectAboutSupernalWorldFragment(AboutSupernalWorldFragment aboutSupernalWorldFragment);
}
