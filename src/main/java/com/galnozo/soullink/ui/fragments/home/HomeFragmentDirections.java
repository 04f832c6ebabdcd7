/*
 * Supplies the navigation actions that leave the home screen. Each one is a NavDirections object
 * that carries only an action resource id and no arguments. Callers pass the returned object to a
 * navigation controller, and the target is whatever that action id resolves to in the navigation
 * graph resource.
 */
package com.galnozo.soullink.ui.fragments.home;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

public class HomeFragmentDirections {
  /**
   * Private so the class is only a holder of static factory methods and is never instantiated.
   */
  private HomeFragmentDirections() {
  }

  public static NavDirections actionCreateFragmentToNavGraphMeditationDetail() {
    return new ActionOnlyNavDirections(R.id.action_createFragment_to_nav_graph_meditation_detail);
  }

  public static NavDirections actionCreateFragmentToNavGraphMediaDetail() {
    return new ActionOnlyNavDirections(R.id.action_createFragment_to_nav_graph_media_detail);
  }

  public static NavDirections actionHomeFragmentToNavGraphAddNote() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_nav_graph_add_note);
  }

  public static NavDirections actionHomeFragmentToMeditationPlayerFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_meditationPlayerFragment);
  }

  public static NavDirections actionHomeFragmentToFilesPlayerFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_filesPlayerFragment);
  }

  public static NavDirections actionHomeFragmentToEditNoteFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_editNoteFragment);
  }

  public static NavDirections actionHomeFragmentToHowItWorksFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_howItWorksFragment);
  }
}
