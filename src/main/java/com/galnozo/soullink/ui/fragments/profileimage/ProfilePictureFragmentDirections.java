/*
 * Builds the navigation request that moves from the profile picture screen to the subscription
 * screen and carries one boolean flag. Callers get an instance from the static factory, may change
 * the flag with the chainable setter, and pass it to a navigation controller. The controller reads
 * getActionId for the action and getArguments for the Bundle. The flag lives in a private map
 * under the key isFromAuth, the same key written into the Bundle, so both sides must use that
 * exact string.
 */
package com.galnozo.soullink.ui.fragments.profileimage;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

import java.util.HashMap;

public class ProfilePictureFragmentDirections {
  private ProfilePictureFragmentDirections() {
  }

  /**
   * The flag is required here, so every instance starts with isFromAuth present in its map.
   */
  public static ActionProfilePictureFragmentToSubscriptionFragment actionProfilePictureFragmentToSubscriptionFragment(
      boolean isFromAuth) {
    return new ActionProfilePictureFragmentToSubscriptionFragment(isFromAuth);
  }

  public static class ActionProfilePictureFragmentToSubscriptionFragment implements NavDirections {
    /**
     * The constructor always puts isFromAuth and nothing removes it, so the unboxing casts in
     * getArguments and getIsFromAuth always find a value.
     */
    private final HashMap arguments = new HashMap();

    private ActionProfilePictureFragmentToSubscriptionFragment(boolean isFromAuth) {
      this.arguments.put("isFromAuth", isFromAuth);
    }

    public ActionProfilePictureFragmentToSubscriptionFragment setIsFromAuth(boolean isFromAuth) {
      this.arguments.put("isFromAuth", isFromAuth);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This check always passes for instances of this class, so the Bundle always holds
      // isFromAuth.
      if (arguments.containsKey("isFromAuth")) {
        boolean isFromAuth = (boolean) arguments.get("isFromAuth");
        __result.putBoolean("isFromAuth", isFromAuth);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profilePictureFragment_to_subscriptionFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromAuth() {
      return (boolean) arguments.get("isFromAuth");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfilePictureFragmentToSubscriptionFragment that = (ActionProfilePictureFragmentToSubscriptionFragment) object;
      if (arguments.containsKey("isFromAuth") != that.arguments.containsKey("isFromAuth")) {
        return false;
      }
      // The flags are compared as unboxed booleans; the action id check after it gives the same
      // result for every pair of instances of this class.
      if (getIsFromAuth() != that.getIsFromAuth()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Starts at 1, folds in the flag as 1 or 0 and then the action id; for example, true gives
      // 31*1+1 = 32, and the result is 32*31 + actionId.
      result = 31 * result + (getIsFromAuth() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfilePictureFragmentToSubscriptionFragment(actionId=" + getActionId() + "){"
          + "isFromAuth=" + getIsFromAuth()
          + "}";
    }
  }
}
