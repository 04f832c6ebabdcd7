/*
 * Builds the one argument-free navigation request, from the edit account screen to the account
 * settings screen, by wrapping its fixed action id for a NavController.
 */
package com.galnozo.soullink.ui.fragments.editaccount;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

public class EditAccountFragmentDirections {
  private EditAccountFragmentDirections() {
  }

  public static NavDirections actionEditAccountFragmentToAccountSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_editAccountFragment_to_accountSettingsFragment);
  }
}
