/*
 * Supplies the navigation actions that leave the login screen. Three of them carry no arguments
 * and are plain action-id NavDirections. The main-screen action is returned as
 * ActionLoginFragmentToMainFragment, whose chainable setters store six optional string arguments
 * in a map. When getArguments is read, every one of the six keys is written into the Bundle, with
 * an empty string for any argument never set, so the receiving screen finds all six. equals and
 * hashCode compare the stored values plus the action id.
 */
package com.galnozo.soullink.ui.fragments.login;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

import java.util.HashMap;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  /**
   * Returns the concrete type rather than NavDirections so callers can chain setters before
   * navigating, e.g. actionLoginFragmentToMainFragment().setMediaId(id).setMediaType(type).
   */
  public static ActionLoginFragmentToMainFragment actionLoginFragmentToMainFragment() {
    return new ActionLoginFragmentToMainFragment();
  }

  public static NavDirections actionLoginFragmentToForgotFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotFragment);
  }

  public static NavDirections actionLoginFragmentToAdditionalInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_additionalInfoFragment);
  }

  public static NavDirections actionLoginFragmentToCreateAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_createAccountFragment);
  }

  /**
   * Mutable: each setter changes this object, so one instance reused across navigations keeps the
   * arguments set earlier.
   */
  public static class ActionLoginFragmentToMainFragment implements NavDirections {
    /**
     * Raw map from argument name to String. A key is present only once its setter has run, which
     * lets equals tell an unset argument from a set one.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so instances come only from the static factory in the enclosing class.
     */
    private ActionLoginFragmentToMainFragment() {
    }

    /**
     * Rejects null with IllegalArgumentException before storing, so a stored value is never null.
     * A second call overwrites the first, and the method returns this for chaining.
     */
    public ActionLoginFragmentToMainFragment setMediaId(String mediaId) {
      if (mediaId == null) {
        throw new IllegalArgumentException("Argument \"mediaId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaId", mediaId);
      return this;
    }

    public ActionLoginFragmentToMainFragment setMediaType(String mediaType) {
      if (mediaType == null) {
        throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaType", mediaType);
      return this;
    }

    public ActionLoginFragmentToMainFragment setMediaTitle(String mediaTitle) {
      if (mediaTitle == null) {
        throw new IllegalArgumentException("Argument \"mediaTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaTitle", mediaTitle);
      return this;
    }

    public ActionLoginFragmentToMainFragment setMeditationId(String meditationId) {
      if (meditationId == null) {
        throw new IllegalArgumentException("Argument \"meditationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meditationId", meditationId);
      return this;
    }

    public ActionLoginFragmentToMainFragment setNoteId(String noteId) {
      if (noteId == null) {
        throw new IllegalArgumentException("Argument \"noteId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("noteId", noteId);
      return this;
    }

    public ActionLoginFragmentToMainFragment setNotificationType(String notificationType) {
      if (notificationType == null) {
        throw new IllegalArgumentException("Argument \"notificationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notificationType", notificationType);
      return this;
    }

    /**
     * Builds a new Bundle on each call and puts all six keys in as strings: the stored value if
     * its setter ran, otherwise an empty string. E.g. after only setNoteId("7"), the bundle holds
     * noteId as "7" and the other five keys as "", not missing.
     */
    @Override
    public Bundle getArguments() {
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
     * Unlike getArguments, these getters return null for an argument never set, because they read
     * the map directly without the empty-string default.
     */
    public String getMediaId() {
      return (String) arguments.get("mediaId");
    }

    public String getMediaType() {
      return (String) arguments.get("mediaType");
    }

    public String getMediaTitle() {
      return (String) arguments.get("mediaTitle");
    }

    public String getMeditationId() {
      return (String) arguments.get("meditationId");
    }

    public String getNoteId() {
      return (String) arguments.get("noteId");
    }

    public String getNotificationType() {
      return (String) arguments.get("notificationType");
    }

    /**
     * Two actions are equal when, for each of the six arguments, both have it or both lack it and
     * the values match, and their action ids match. So an action built with setMediaId("") differs
     * from one without it, even though both produce the same bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginFragmentToMainFragment that = (ActionLoginFragmentToMainFragment) object;
      if (arguments.containsKey("mediaId") != that.arguments.containsKey("mediaId")) {
        return false;
      }
      // Null-aware comparison. Set values are never null, so the null branch covers only the unset
      // case.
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
      // getActionId returns a constant, so for two instances of this class this check always
      // passes.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMediaId() != null ? getMediaId().hashCode() : 0);
      result = 31 * result + (getMediaType() != null ? getMediaType().hashCode() : 0);
      result = 31 * result + (getMediaTitle() != null ? getMediaTitle().hashCode() : 0);
      result = 31 * result + (getMeditationId() != null ? getMeditationId().hashCode() : 0);
      result = 31 * result + (getNoteId() != null ? getNoteId().hashCode() : 0);
      result = 31 * result + (getNotificationType() != null ? getNotificationType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Unset arguments print here as null, not as empty strings.
     */
    @Override
    public String toString() {
      return "ActionLoginFragmentToMainFragment(actionId=" + getActionId() + "){"
          + "mediaId=" + getMediaId()
          + ", mediaType=" + getMediaType()
          + ", mediaTitle=" + getMediaTitle()
          + ", meditationId=" + getMeditationId()
          + ", noteId=" + getNoteId()
          + ", notificationType=" + getNotificationType()
          + "}";
    }

    /**
     * Fixed id of the login-to-main action; equals and hashCode both include it.
     */
    @Override
    public int getActionId() {
      return R.id.action_loginFragment_to_mainFragment;
    }
  }
}
