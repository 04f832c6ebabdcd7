/*
 * Declares the entry point through which Dagger supplies the dependencies of SplashFragment.
 */
package com.galnozo.soullink.ui.fragments.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
