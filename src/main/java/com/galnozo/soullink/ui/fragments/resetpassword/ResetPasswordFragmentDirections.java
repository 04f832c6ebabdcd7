/*
 * Provides the two navigation actions leaving the reset password screen: one to the contact screen
 * that takes no arguments, and one to the main screen that carries six optional string arguments.
 * ActionResetFragmentToMainFragment starts with an empty map. Its chainable setters add entries
 * and refuse null. getArguments turns the map into a Bundle and writes an empty string for each
 * key that was never set. A navigation controller reads that Bundle together with getActionId.
 */
package com.galnozo.soullink.ui.fragments.resetpassword;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

import java.util.HashMap;

public class ResetPasswordFragmentDirections {
  private ResetPasswordFragmentDirections() {
  }

  /**
   * No arguments travel with this action, so only its resource id is needed.
   */
  public static NavDirections actionResetFragmentToContactUsFragment() {
    return new ActionOnlyNavDirections(R.id.action_resetFragment_to_contactUsFragment);
  }

  /**
   * Returns an action with no values set; add any needed values with the setters before
   * navigating.
   */
  public static ActionResetFragmentToMainFragment actionResetFragmentToMainFragment() {
    return new ActionResetFragmentToMainFragment();
  }

  public static class ActionResetFragmentToMainFragment implements NavDirections {
    /**
     * Empty until setters are called; keys match the Bundle keys in getArguments exactly.
     */
    private final HashMap arguments = new HashMap();

    private ActionResetFragmentToMainFragment() {
    }

    /**
     * Each setter refuses null, stores the value under its Bundle key and returns this for
     * chaining, for example setMediaId(id).setMediaType(type).
     */
    public ActionResetFragmentToMainFragment setMediaId(String mediaId) {
      if (mediaId == null) {
        throw new IllegalArgumentException("Argument \"mediaId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaId", mediaId);
      return this;
    }

    public ActionResetFragmentToMainFragment setMediaType(String mediaType) {
      if (mediaType == null) {
        throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaType", mediaType);
      return this;
    }

    public ActionResetFragmentToMainFragment setMediaTitle(String mediaTitle) {
      if (mediaTitle == null) {
        throw new IllegalArgumentException("Argument \"mediaTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaTitle", mediaTitle);
      return this;
    }

    public ActionResetFragmentToMainFragment setMeditationId(String meditationId) {
      if (meditationId == null) {
        throw new IllegalArgumentException("Argument \"meditationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meditationId", meditationId);
      return this;
    }

    public ActionResetFragmentToMainFragment setNoteId(String noteId) {
      if (noteId == null) {
        throw new IllegalArgumentException("Argument \"noteId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("noteId", noteId);
      return this;
    }

    public ActionResetFragmentToMainFragment setNotificationType(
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
      Bundle __result = new Bundle();
      // All six keys follow one pattern: a set value is copied and an unset one becomes an empty
      // string, so the Bundle always holds all six entries.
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

    @Override
    public int getActionId() {
      // The same id for every instance; it selects the navigation action, and the Bundle supplies
      // its values.
      return R.id.action_resetFragment_to_mainFragment;
    }

    @SuppressWarnings("unchecked")
    public String getMediaId() {
      // Returns null when setMediaId was never called, while getArguments sends an empty string in
      // that case; the other five getters behave the same way for their keys.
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionResetFragmentToMainFragment that = (ActionResetFragmentToMainFragment) object;
      // Presence is compared before value, so an action whose mediaId was never set and one whose
      // mediaId was set to an empty string are not equal.
      if (arguments.containsKey("mediaId") != that.arguments.containsKey("mediaId")) {
        return false;
      }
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
      // Every instance has the same action id, so this check only matters once the argument checks
      // have passed.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null value adds 0, the same amount an empty string adds because its hashCode is 0, so an
      // unset key and an empty one hash alike even though equals tells them apart.
      result = 31 * result + (getMediaId() != null ? getMediaId().hashCode() : 0);
      result = 31 * result + (getMediaType() != null ? getMediaType().hashCode() : 0);
      result = 31 * result + (getMediaTitle() != null ? getMediaTitle().hashCode() : 0);
      result = 31 * result + (getMeditationId() != null ? getMeditationId().hashCode() : 0);
      result = 31 * result + (getNoteId() != null ? getNoteId().hashCode() : 0);
      result = 31 * result + (getNotificationType() != null ? getNotificationType().hashCode() : 0);
      // The action id is folded in last and is the same for every instance, so it shifts every
      // hash by the same amount.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset values print as null rather than as the empty strings getArguments would send.
      return "ActionResetFragmentToMainFragment(actionId=" + getActionId() + "){"
          + "mediaId=" + getMediaId()
          + ", mediaType=" + getMediaType()
          + ", mediaTitle=" + getMediaTitle()
          + ", meditationId=" + getMeditationId()
          + ", noteId=" + getNoteId()
          + ", notificationType=" + getNotificationType()
          + "}";
    }
  }
}
