/*
 * Builds the navigation actions that lead out of the about screen, with one static factory per
 * destination. Each factory wraps an action ID from R in an ActionOnlyNavDirections, which carries
 * no arguments. The result can be handed directly to NavController.navigate.
 */
package com.galnozo.soullink.ui.fragments.about;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

public class AboutFragmentDirections {
  /**
   * The private constructor leaves the class as a holder of static factories only.
   */
  private AboutFragmentDirections() {
  }

  public static NavDirections actionAboutFragmentToContactUsFragment2() {
    return new ActionOnlyNavDirections(R.id.action_aboutFragment_to_contactUsFragment2);
  }

  public static NavDirections actionAboutFragmentToAboutSupernalWorldFragment() {
    return new ActionOnlyNavDirections(R.id.action_aboutFragment_to_aboutSupernalWorldFragment);
  }

  public static NavDirections actionAboutFragmentToAuthorDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_aboutFragment_to_authorDetailsFragment);
  }

  public static NavDirections actionAboutFragmentToAboutUsFragment() {
    return new ActionOnlyNavDirections(R.id.action_aboutFragment_to_aboutUsFragment);
  }
}
