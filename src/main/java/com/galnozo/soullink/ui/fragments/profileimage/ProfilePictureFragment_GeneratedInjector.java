/*
 * Declares one method that injects dependencies into a given ProfilePictureFragment.
 */
package com.galnozo.soullink.ui.fragments.profileimage;

public interface ProfilePictureFragment_GeneratedInjector {
  void injectProfilePictureFragment(ProfilePictureFragment profilePictureFragment);
}
