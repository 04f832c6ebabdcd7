/*
 * Supplies the navigation actions that lead out of the menu screen. Each of the eight static
 * methods wraps one action resource ID in a new ActionOnlyNavDirections for a NavController to
 * navigate with. These directions carry an empty arguments Bundle, so none of the destinations
 * receive values from this class. The private constructor blocks instantiation, since every member
 * is static.
 */
package com.galnozo.soullink.ui.fragments.menu;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

public class MenuFragmentDirections {
  private MenuFragmentDirections() {
  }

  public static NavDirections actionMenuFragmentToNavGraphMain() {
    // A new directions object is created on each call. It holds nothing but the action ID, so
    // callers may build one whenever they need it without any setup.
    return new ActionOnlyNavDirections(R.id.action_menuFragment_to_nav_graph_main);
  }

  public static NavDirections actionMenuFragmentToNavGraphMyProfile() {
    return new ActionOnlyNavDirections(R.id.action_menuFragment_to_nav_graph_my_profile);
  }

  public static NavDirections actionMenuFragmentToNavGraphMyList() {
    return new ActionOnlyNavDirections(R.id.action_menuFragment_to_nav_graph_my_list);
  }

  public static NavDirections actionMenuFragmentToAboutFragment() {
    return new ActionOnlyNavDirections(R.id.action_menuFragment_to_aboutFragment);
  }

  public static NavDirections actionMenuFragmentToHelpCenterFragment() {
    return new ActionOnlyNavDirections(R.id.action_menuFragment_to_helpCenterFragment);
  }

  public static NavDirections actionMenuFragmentToSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_menuFragment_to_settingsFragment);
  }

  public static NavDirections actionMenuFragmentToNotificationsFragment() {
    return new ActionOnlyNavDirections(R.id.action_menuFragment_to_notificationsFragment);
  }

  public static NavDirections actionMenuFragmentToHowItWorksFragment() {
    return new ActionOnlyNavDirections(R.id.action_menuFragment_to_howItWorksFragment);
  }
}
