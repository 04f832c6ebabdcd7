/*
 * Gives code in this container the same five tab actions as its sibling classes, including the one
 * pointing back at this tab. Each static method delegates to the matching NavGraphMainDirections
 * factory.
 */
package com.galnozo.soullink.ui.fragments.main.tabs;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.NavGraphMainDirections;

public class ExploreContainerFragmentDirections {
  /**
   * No instances exist. Results come straight from the delegate, so its action ids and arguments
   * apply unchanged.
   */
  private ExploreContainerFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMainToHomeContainerFragment() {
    return NavGraphMainDirections.actionMainToHomeContainerFragment();
  }

  @NonNull
  public static NavDirections actionMainToCreateContainerFragment() {
    return NavGraphMainDirections.actionMainToCreateContainerFragment();
  }

  @NonNull
  public static NavDirections actionMainToExploreContainerFragment() {
    return NavGraphMainDirections.actionMainToExploreContainerFragment();
  }

  @NonNull
  public static NavDirections actionMainToMyListContainerFragment() {
    return NavGraphMainDirections.actionMainToMyListContainerFragment();
  }

  @NonNull
  public static NavDirections actionMainToMyProfileContainerFragment() {
    return NavGraphMainDirections.actionMainToMyProfileContainerFragment();
  }
}
