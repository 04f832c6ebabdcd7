/*
 * Builds the navigation action from the author details screen to the artist screen; the action
 * carries no arguments.
 */
package com.galnozo.soullink.ui.fragments.authordetails;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

public class AuthorsDetailFragmentDirections {
  private AuthorsDetailFragmentDirections() {
  }

  /**
   * Returns a new action object on each call, keyed only by the action id.
   */
  public static NavDirections actionAuthorDetailsFragmentToArtistFragment() {
    return new ActionOnlyNavDirections(R.id.action_authorDetailsFragment_to_artistFragment);
  }
}
