/*
 * Lists the seven navigation actions out of the profile screen: edit account, account settings,
 * manage subscription, daily inspiration, reminders, my notes and achievements. Each method wraps
 * one action resource id in an ActionOnlyNavDirections, so the destinations receive no arguments.
 * Passing an argument would need a different NavDirections type.
 */
package com.galnozo.soullink.ui.fragments.myprofile;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

public class MyProfileFragmentDirections {
  /**
   * Private so that the class is used only through its static methods.
   */
  private MyProfileFragmentDirections() {
  }

  public static NavDirections actionMyProfileFragmentToEditAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_myProfileFragment_to_editAccountFragment);
  }

  public static NavDirections actionMyProfileFragmentToAccountSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_myProfileFragment_to_accountSettingsFragment);
  }

  public static NavDirections actionMyProfileFragmentToManageSubscriptionFragment() {
    return new ActionOnlyNavDirections(R.id.action_myProfileFragment_to_manageSubscriptionFragment);
  }

  public static NavDirections actionMyProfileFragmentToDailyInspirationFragment() {
    return new ActionOnlyNavDirections(R.id.action_myProfileFragment_to_dailyInspirationFragment);
  }

  public static NavDirections actionMyProfileFragmentToRemindersFragment() {
    return new ActionOnlyNavDirections(R.id.action_myProfileFragment_to_remindersFragment);
  }

  public static NavDirections actionMyProfileFragmentToMyNotesFragment() {
    return new ActionOnlyNavDirections(R.id.action_myProfileFragment_to_myNotesFragment);
  }

  public static NavDirections actionMyProfileFragmentToAchievementFragment() {
    return new ActionOnlyNavDirections(R.id.action_myProfileFragment_to_achievementFragment);
  }
}
