/*
 * Declares one method that hands a MyListAllMeditationFragment instance over for dependency
 * injection.
 */
package com.galnozo.soullink.ui.fragments.mylistallmeditation;

public interface MyListAllMeditationFragment_GeneratedInjector {
  void injectMyListAllMeditationFragment(MyListAllMeditationFragment myListAllMeditationFragment);
}
