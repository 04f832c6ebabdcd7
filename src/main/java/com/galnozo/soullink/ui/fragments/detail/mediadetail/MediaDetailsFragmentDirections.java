/*
 * Lists the three navigation actions out of the media details screen: to artist details, to adding
 * a note, and to the files player. Each returns NavDirections holding only an action id, so none
 * passes arguments to its destination.
 */
package com.galnozo.soullink.ui.fragments.detail.mediadetail;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

public class MediaDetailsFragmentDirections {
  private MediaDetailsFragmentDirections() {
  }

  public static NavDirections actionMediaDetailsFragmentToArtistDetails() {
    return new ActionOnlyNavDirections(R.id.action_mediaDetailsFragment_to_artistDetails);
  }

  public static NavDirections actionMediaDetailsFragmentToAddNote() {
    return new ActionOnlyNavDirections(R.id.action_mediaDetailsFragment_toAddNote);
  }

  public static NavDirections actionMediaDetailsFragmentToFilesPlayerFragment() {
    return new ActionOnlyNavDirections(R.id.action_mediaDetailsFragment_to_filesPlayerFragment);
  }
}
