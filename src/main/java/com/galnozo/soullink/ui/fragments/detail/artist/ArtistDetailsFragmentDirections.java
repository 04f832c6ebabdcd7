/*
 * Supplies the navigation action out of ArtistDetailsFragment to the media details screen as a
 * NavDirections object.
 */
package com.galnozo.soullink.ui.fragments.detail.artist;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

public class ArtistDetailsFragmentDirections {
  private ArtistDetailsFragmentDirections() {
  }

  public static NavDirections actionArtistFragmentToMediaDetailsFragment() {
    // ActionOnlyNavDirections carries only the action ID, so no arguments are passed to the
    // destination.
    return new ActionOnlyNavDirections(R.id.action_artistFragment_to_mediaDetailsFragment);
  }
}
