/*
 * Declares one method that hands a MyProfileFragment instance over for dependency injection.
 */
package com.galnozo.soullink.ui.fragments.myprofile;

public interface MyProfileFragment_GeneratedInjector {
  void injectMyProfileFragment(MyProfileFragment myProfileFragment);
}
