/*
 * Lists five navigation actions out of the my-notes screen: editing notes, the meditation detail
 * and media detail graphs, and the meditation and files players. Each method returns a new
 * ActionOnlyNavDirections over one action id, so no arguments travel with the navigation.
 */
package com.galnozo.soullink.ui.fragments.notes;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

public class MyNotesFragmentDirections {
  private MyNotesFragmentDirections() {
  }

  public static NavDirections actionMyNotesFragmentToEditNotesFragments() {
    return new ActionOnlyNavDirections(R.id.action_myNotesFragment_to_editNotesFragments);
  }

  public static NavDirections actionMyNotesFragmentToNavGraphMeditationDetail() {
    return new ActionOnlyNavDirections(R.id.action_myNotesFragment_to_nav_graph_meditation_detail);
  }

  public static NavDirections actionMyNotesFragmentToNavGraphMediaDetail() {
    return new ActionOnlyNavDirections(R.id.action_myNotesFragment_to_nav_graph_media_detail);
  }

  public static NavDirections actionMyNotesFragmentToMeditationPlayerFragment() {
    return new ActionOnlyNavDirections(R.id.action_myNotesFragment_to_meditationPlayerFragment);
  }

  public static NavDirections actionMyNotesFragmentToFilesPlayerFragment() {
    return new ActionOnlyNavDirections(R.id.action_myNotesFragment_to_filesPlayerFragment);
  }
}
