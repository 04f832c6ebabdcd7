/*
 * Supplies the one navigation action from the full meditation list to the meditation details
 * screen, as a NavDirections object that carries no arguments. The class itself cannot be
 * instantiated.
 */
package com.galnozo.soullink.ui.fragments.mylistallmeditation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

public class MyListAllMeditationFragmentDirections {
  private MyListAllMeditationFragmentDirections() {
  }

  public static NavDirections actionMyListShowAllFragmentToMeditationDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_myListShowAllFragment_to_meditationDetailsFragment);
  }
}
