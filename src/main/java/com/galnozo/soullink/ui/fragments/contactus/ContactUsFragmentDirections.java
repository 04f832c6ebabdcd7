/*
 * Builds the navigation action from the contact us screen to the help center screen; the action
 * carries no arguments.
 */
package com.galnozo.soullink.ui.fragments.contactus;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

public class ContactUsFragmentDirections {
  /**
   * The private constructor leaves only the static factory method.
   */
  private ContactUsFragmentDirections() {
  }

  public static NavDirections actionContactUsFragmentToHelpCenterFragment() {
    return new ActionOnlyNavDirections(R.id.action_contactUsFragment_to_helpCenterFragment);
  }
}
