/*
 * Supplies the navigation directions for leaving the additional-information screen for the
 * profile-picture screen; the private constructor leaves the one static factory method as the only
 * entry.
 */
package com.galnozo.soullink.ui.fragments.additionalinfo;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

public class AdditionalInformationFragmentDirections {
  private AdditionalInformationFragmentDirections() {
  }

  public static NavDirections actionAdditionalInformationFragmentToProfilePictureFragment() {
    return new ActionOnlyNavDirections(R.id.action_additionalInformationFragment_to_profilePictureFragment);
  }
}
