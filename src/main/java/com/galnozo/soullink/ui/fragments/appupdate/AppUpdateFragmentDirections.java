/*
 * Builds navigation directions from the app-update screen to the create-account, login,
 * introduction or main screens. Three of these routes carry no arguments and use
 * ActionOnlyNavDirections. The main-screen route returns ActionAppUpdateFragmentToMainFragment, a
 * builder whose setters collect six optional string arguments in a map and whose getArguments
 * turns them into a Bundle. Every setter returns the same instance, so callers chain setters on
 * the returned object before handing it to navigation.
 */
package com.galnozo.soullink.ui.fragments.appupdate;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

import java.util.HashMap;

public class AppUpdateFragmentDirections {
  private AppUpdateFragmentDirections() {
  }

  public static NavDirections actionAppUpdateFragmentToCreateAccountFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_appUpdateFragment_to_createAccountFragment);
  }

  public static NavDirections actionAppUpdateFragmentToLoginFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_appUpdateFragment_to_loginFragment);
  }

  /**
   * Returns a fresh builder with no arguments set; getArguments sends any argument left unset as
   * an empty string.
   */
  public static ActionAppUpdateFragmentToMainFragment actionAppUpdateFragmentToMainFragment(
      ) {
    return new ActionAppUpdateFragmentToMainFragment();
  }

  public static NavDirections actionAppUpdateFragmentToIntroductionFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_appUpdateFragment_to_introductionFragment);
  }

  public static class ActionAppUpdateFragmentToMainFragment implements NavDirections {
    /**
     * Holds only the arguments that setters have put in. The presence of a key, not its value,
     * separates set from unset, and because setters reject null, no stored value is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionAppUpdateFragmentToMainFragment() {
    }

    /**
     * Null is rejected with IllegalArgumentException rather than stored, so a null never reaches
     * the bundle; calling the setter again replaces the earlier value.
     */
    public ActionAppUpdateFragmentToMainFragment setMediaId(String mediaId) {
      if (mediaId == null) {
        throw new IllegalArgumentException("Argument \"mediaId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaId", mediaId);
      return this;
    }

    /**
     * Follows the same null check and overwrite rule as setMediaId and returns this so calls
     * chain, e.g. setMediaId("7").setMediaType("audio").
     */
    public ActionAppUpdateFragmentToMainFragment setMediaType(String mediaType) {
      if (mediaType == null) {
        throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaType", mediaType);
      return this;
    }

    public ActionAppUpdateFragmentToMainFragment setMediaTitle(String mediaTitle) {
      if (mediaTitle == null) {
        throw new IllegalArgumentException("Argument \"mediaTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaTitle", mediaTitle);
      return this;
    }

    public ActionAppUpdateFragmentToMainFragment setMeditationId(
        String meditationId) {
      if (meditationId == null) {
        throw new IllegalArgumentException("Argument \"meditationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meditationId", meditationId);
      return this;
    }

    public ActionAppUpdateFragmentToMainFragment setNoteId(String noteId) {
      if (noteId == null) {
        throw new IllegalArgumentException("Argument \"noteId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("noteId", noteId);
      return this;
    }

    public ActionAppUpdateFragmentToMainFragment setNotificationType(
        String notificationType) {
      if (notificationType == null) {
        throw new IllegalArgumentException("Argument \"notificationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notificationType", notificationType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Every one of the six keys is always written, a set value as stored and an unset one as "",
      // so the destination never finds a key missing. Example: after only setNoteId("n1"), the
      // bundle holds noteId=n1 plus five empty strings.
      Bundle __result = new Bundle();
      if (arguments.containsKey("mediaId")) {
        String mediaId = (String) arguments.get("mediaId");
        __result.putString("mediaId", mediaId);
      } else {
        __result.putString("mediaId", "");
      }
      if (arguments.containsKey("mediaType")) {
        String mediaType = (String) arguments.get("mediaType");
        __result.putString("mediaType", mediaType);
      } else {
        __result.putString("mediaType", "");
      }
      if (arguments.containsKey("mediaTitle")) {
        String mediaTitle = (String) arguments.get("mediaTitle");
        __result.putString("mediaTitle", mediaTitle);
      } else {
        __result.putString("mediaTitle", "");
      }
      if (arguments.containsKey("meditationId")) {
        String meditationId = (String) arguments.get("meditationId");
        __result.putString("meditationId", meditationId);
      } else {
        __result.putString("meditationId", "");
      }
      if (arguments.containsKey("noteId")) {
        String noteId = (String) arguments.get("noteId");
        __result.putString("noteId", noteId);
      } else {
        __result.putString("noteId", "");
      }
      if (arguments.containsKey("notificationType")) {
        String notificationType = (String) arguments.get("notificationType");
        __result.putString("notificationType", notificationType);
      } else {
        __result.putString("notificationType", "");
      }
      return __result;
    }

    /**
     * Getters read the map directly, so they return null for an argument never set, whereas
     * getArguments would supply "" for it.
     */
    @SuppressWarnings("unchecked")
    public String getMediaId() {
      return (String) arguments.get("mediaId");
    }

    @SuppressWarnings("unchecked")
    public String getMediaType() {
      return (String) arguments.get("mediaType");
    }

    @SuppressWarnings("unchecked")
    public String getMediaTitle() {
      return (String) arguments.get("mediaTitle");
    }

    @SuppressWarnings("unchecked")
    public String getMeditationId() {
      return (String) arguments.get("meditationId");
    }

    @SuppressWarnings("unchecked")
    public String getNoteId() {
      return (String) arguments.get("noteId");
    }

    @SuppressWarnings("unchecked")
    public String getNotificationType() {
      return (String) arguments.get("notificationType");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAppUpdateFragmentToMainFragment that = (ActionAppUpdateFragmentToMainFragment) object;
      if (arguments.containsKey("mediaId") != that.arguments.containsKey("mediaId")) {
        return false;
      }
      // Compares values null-safely; a null here means the key was not set, because setters never
      // store null.
      if (getMediaId() != null ? !getMediaId().equals(that.getMediaId()) : that.getMediaId() != null) {
        return false;
      }
      if (arguments.containsKey("mediaType") != that.arguments.containsKey("mediaType")) {
        return false;
      }
      if (getMediaType() != null ? !getMediaType().equals(that.getMediaType()) : that.getMediaType() != null) {
        return false;
      }
      if (arguments.containsKey("mediaTitle") != that.arguments.containsKey("mediaTitle")) {
        return false;
      }
      if (getMediaTitle() != null ? !getMediaTitle().equals(that.getMediaTitle()) : that.getMediaTitle() != null) {
        return false;
      }
      if (arguments.containsKey("meditationId") != that.arguments.containsKey("meditationId")) {
        return false;
      }
      if (getMeditationId() != null ? !getMeditationId().equals(that.getMeditationId()) : that.getMeditationId() != null) {
        return false;
      }
      if (arguments.containsKey("noteId") != that.arguments.containsKey("noteId")) {
        return false;
      }
      if (getNoteId() != null ? !getNoteId().equals(that.getNoteId()) : that.getNoteId() != null) {
        return false;
      }
      if (arguments.containsKey("notificationType") != that.arguments.containsKey("notificationType")) {
        return false;
      }
      if (getNotificationType() != null ? !getNotificationType().equals(that.getNotificationType()) : that.getNotificationType() != null) {
        return false;
      }
      // Always matches between two instances of this class, because getActionId returns one
      // constant id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds in the six values with a multiplier of 31, counting null as 0, then adds the action
      // id. An unset argument adds 0, the same as "", whose hashCode is 0. Objects that equals
      // tells apart may therefore collide, which the hashCode contract allows.
      int __result = 1;
      __result = 31 * __result + (getMediaId() != null ? getMediaId().hashCode() : 0);
      __result = 31 * __result + (getMediaType() != null ? getMediaType().hashCode() : 0);
      __result = 31 * __result + (getMediaTitle() != null ? getMediaTitle().hashCode() : 0);
      __result = 31 * __result + (getMeditationId() != null ? getMeditationId().hashCode() : 0);
      __result = 31 * __result + (getNoteId() != null ? getNoteId().hashCode() : 0);
      __result = 31 * __result + (getNotificationType() != null ? getNotificationType().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // Prints getter values, so unset arguments show as null rather than the empty string the
      // bundle would carry.
      return "ActionAppUpdateFragmentToMainFragment(actionId=" + getActionId() + "){"
          + "mediaId=" + getMediaId()
          + ", mediaType=" + getMediaType()
          + ", mediaTitle=" + getMediaTitle()
          + ", meditationId=" + getMeditationId()
          + ", noteId=" + getNoteId()
          + ", notificationType=" + getNotificationType()
          + "}";
    }

    @Override
    public int getActionId() {
      // Returns a fixed id that is the same for every instance, so only the arguments tell
      // instances apart.
      return R.id.action_appUpdateFragment_to_mainFragment;
    }
  }
}
