/*
 * Static builders for the three navigation actions out of the help screen. Each returns an
 * ActionOnlyNavDirections that carries only the action id and no arguments, ready to pass to a
 * NavController.
 */
package com.galnozo.soullink.ui.fragments.helpcenter;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

public class HelpCenterFragmentDirections {
  /**
   * The private constructor means only the static methods are used.
   */
  private HelpCenterFragmentDirections() {
  }

  public static NavDirections actionHelpFragmentToFaqFragment() {
    return new ActionOnlyNavDirections(R.id.action_helpFragment_to_faqFragment);
  }

  public static NavDirections actionHelpFragmentToHelpReportFragment() {
    return new ActionOnlyNavDirections(R.id.action_helpFragment_to_helpReportFragment);
  }

  public static NavDirections actionHelpFragmentToHelpReportHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_helpFragment_to_helpReportHistoryFragment);
  }
}
