/*
 * Supplies the navigation action from the file player screen to the artist details screen, as
 * NavDirections that carry no arguments.
 */
package com.galnozo.soullink.ui.fragments.playerfiles;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

public class FilesPlayerFragmentDirections {
  private FilesPlayerFragmentDirections() {
  }

  public static NavDirections actionFilePlayerFragmentToArtistDetails() {
    return new ActionOnlyNavDirections(R.id.action_filePlayerFragment_to_artistDetails);
  }
}
