/*
 * Supplies the navigation actions that lead out of the meditation details screen. Each static
 * method wraps one action resource ID in an ActionOnlyNavDirections, which a NavController can
 * navigate with. These directions carry an empty arguments Bundle, so no values reach the
 * destination. The private constructor blocks instantiation, since every member is static.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

public class MeditationDetailsFragmentDirections {
  private MeditationDetailsFragmentDirections() {
  }

  public static NavDirections actionMeditationDetailsFragmentToNavGraphMediaDetail() {
    return new ActionOnlyNavDirections(R.id.action_meditationDetailsFragment_to_nav_graph_media_detail);
  }

  public static NavDirections actionMeditationDetailsFragmentToAddNote() {
    return new ActionOnlyNavDirections(R.id.action_meditationDetailsFragment_to_add_note);
  }

  public static NavDirections actionMeditationDetailsFragmentToMeditationPlayerFragment() {
    return new ActionOnlyNavDirections(R.id.action_meditationDetailsFragment_to_meditationPlayerFragment);
  }

  public static NavDirections actionMeditationDetailsFragmentToFilesPlayerFragment() {
    return new ActionOnlyNavDirections(R.id.action_meditationDetailsFragment_to_filesPlayerFragment);
  }
}
