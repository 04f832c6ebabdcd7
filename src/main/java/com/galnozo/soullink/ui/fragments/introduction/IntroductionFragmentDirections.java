/*
 * Offers the single navigation action out of the introduction screen: an argument-free
 * NavDirections holding only the createAccount action resource id.
 */
package com.galnozo.soullink.ui.fragments.introduction;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

public class IntroductionFragmentDirections {
  private IntroductionFragmentDirections() {
  }

  public static NavDirections actionIntroductionFragmentToCreateAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_introductionFragment_to_createAccountFragment);
  }
}
