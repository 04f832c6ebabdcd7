/*
 * Factories for the main graph's five tab actions: each wraps an action id in an
 * ActionOnlyNavDirections, which a caller then hands to NavController.navigate.
 */
package com.galnozo.soullink;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * The global actions of nav_graph_main, the tab graph hosted by MainFragment. Each tab container's
 * Directions class forwards to these. None carries arguments.
 */
public class NavGraphMainDirections {
  /**
   * Only the static factories are meant to be used, so nothing creates an instance.
   */
  private NavGraphMainDirections() {
  }

  /**
   * Each call builds a new object with empty arguments; navigation fails if the id cannot be
   * reached from the current destination.
   */
  @NonNull
  public static NavDirections actionMainToHomeContainerFragment() {
    return new ActionOnlyNavDirections(R.id.action_main_to_homeContainerFragment);
  }

  @NonNull
  public static NavDirections actionMainToCreateContainerFragment() {
    return new ActionOnlyNavDirections(R.id.action_main_to_createContainerFragment);
  }

  @NonNull
  public static NavDirections actionMainToExploreContainerFragment() {
    return new ActionOnlyNavDirections(R.id.action_main_to_exploreContainerFragment);
  }

  @NonNull
  public static NavDirections actionMainToMyListContainerFragment() {
    return new ActionOnlyNavDirections(R.id.action_main_to_myListContainerFragment);
  }

  @NonNull
  public static NavDirections actionMainToMyProfileContainerFragment() {
    return new ActionOnlyNavDirections(R.id.action_main_to_myProfileContainerFragment);
  }
}
