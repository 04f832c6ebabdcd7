/*
 * Builds the navigation actions that lead out of the account settings screen, one static factory
 * per destination. Each factory wraps an R action ID in an ActionOnlyNavDirections, which carries
 * no arguments, so the result can be passed directly to NavController.navigate.
 */
package com.galnozo.soullink.ui.fragments.accountsettings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

public class AccountSettingsFragmentDirections {
  private AccountSettingsFragmentDirections() {
  }

  public static NavDirections actionAccountSettingsFragmentToEditAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountSettingsFragment_to_editAccountFragment);
  }

  public static NavDirections actionAccountSettingsFragmentToChangePasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountSettingsFragment_to_changePasswordFragment);
  }

  public static NavDirections actionAccountSettingsFragmentToManageSubscriptionFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountSettingsFragment_to_manageSubscriptionFragment);
  }
}
