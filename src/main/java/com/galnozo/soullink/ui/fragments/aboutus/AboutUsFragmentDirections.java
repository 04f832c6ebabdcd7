/*
 * Builds the navigation actions that lead out of the about-us screen, one static factory per
 * destination. Each factory wraps an R action ID in an argument-free ActionOnlyNavDirections,
 * ready for NavController.navigate.
 */
package com.galnozo.soullink.ui.fragments.aboutus;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

public class AboutUsFragmentDirections {
  private AboutUsFragmentDirections() {
  }

  public static NavDirections actionAboutUsFragmentToContactUsFragment2() {
    return new ActionOnlyNavDirections(R.id.action_aboutUsFragment_to_contactUsFragment2);
  }

  public static NavDirections actionAboutUsFragmentToHowItWorksFragment() {
    return new ActionOnlyNavDirections(R.id.action_aboutUsFragment_to_howItWorksFragment);
  }

  public static NavDirections actionAboutUsFragmentToAboutSupernalWorldFragment() {
    return new ActionOnlyNavDirections(R.id.action_aboutUsFragment_to_aboutSupernalWorldFragment);
  }
}
