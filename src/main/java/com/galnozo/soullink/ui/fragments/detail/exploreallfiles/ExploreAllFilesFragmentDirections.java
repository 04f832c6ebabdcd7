/*
 * Gives the one navigation action out of the all-files screen, which opens media details. It is
 * returned as NavDirections holding only the action id, so no arguments are passed.
 */
package com.galnozo.soullink.ui.fragments.detail.exploreallfiles;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

public class ExploreAllFilesFragmentDirections {
  private ExploreAllFilesFragmentDirections() {
  }

  public static NavDirections actionMyListAllFilesFragmentToMediaDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_myListAllFilesFragment_to_mediaDetailsFragment);
  }
}
