/*
 * Builds the navigation requests that leave the main fragment: static factories return
 * NavDirections objects pairing a destination action id with an argument Bundle. Three factories
 * wrap a bare action id in ActionOnlyNavDirections. The other two return nested builder classes
 * that keep their arguments in a private HashMap, let callers fill it through chained setters, and
 * turn it into a Bundle only when getArguments is called. Navigation reads getActionId and
 * getArguments, while equals and hashCode compare the stored map entries plus the action id.
 */
package com.galnozo.soullink.ui.fragments.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

import java.util.HashMap;

public class MainFragmentDirections {
  /**
   * Private constructor, so callers use only the static factories and nested types.
   */
  private MainFragmentDirections() {
  }

  @NonNull
  public static ActionMainFragmentToMainFragment actionMainFragmentToMainFragment() {
    // Starts with no arguments set; chain setters before navigating, because getArguments fills
    // every unset key with an empty string.
    return new ActionMainFragmentToMainFragment();
  }

  @NonNull
  public static NavDirections actionMainFragmentToCreateAccountFragment() {
    // ActionOnlyNavDirections carries just the action id and an empty argument Bundle; the same
    // holds for the other two plain factories.
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_createAccountFragment);
  }

  @NonNull
  public static NavDirections actionMainFragmentToMenu() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_menu);
  }

  @NonNull
  public static ActionMainFragmentToSubscriptionFragment actionMainFragmentToSubscriptionFragment(
      boolean isFromAuth) {
    // isFromAuth must be supplied here, so the returned object holds that key from creation on.
    return new ActionMainFragmentToSubscriptionFragment(isFromAuth);
  }

  @NonNull
  public static NavDirections actionMainFragmentToNotificationFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_notificationFragment);
  }

  public static class ActionMainFragmentToMainFragment implements NavDirections {
    /**
     * Holds only values passed to setters. A key stays absent until its setter runs, and both
     * getArguments and equals test for that absence.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionMainFragmentToMainFragment.
     */
    private ActionMainFragmentToMainFragment() {
    }

    @NonNull
    public ActionMainFragmentToMainFragment setMediaId(@NonNull String mediaId) {
      // The @NonNull annotation is not enforced at run time, so this check rejects null with
      // IllegalArgumentException before anything is stored; the other five setters follow the same
      // pattern.
      if (mediaId == null) {
        throw new IllegalArgumentException("Argument \"mediaId\" is marked as non-null but was passed a null value.");
      }
      // Overwrites any earlier value and returns this, so calls can chain, for example
      // setMediaId(a).setNoteId(b).
      this.arguments.put("mediaId", mediaId);
      return this;
    }

    @NonNull
    public ActionMainFragmentToMainFragment setMediaType(@NonNull String mediaType) {
      if (mediaType == null) {
        throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaType", mediaType);
      return this;
    }

    @NonNull
    public ActionMainFragmentToMainFragment setMediaTitle(@NonNull String mediaTitle) {
      if (mediaTitle == null) {
        throw new IllegalArgumentException("Argument \"mediaTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaTitle", mediaTitle);
      return this;
    }

    @NonNull
    public ActionMainFragmentToMainFragment setMeditationId(@NonNull String meditationId) {
      if (meditationId == null) {
        throw new IllegalArgumentException("Argument \"meditationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meditationId", meditationId);
      return this;
    }

    @NonNull
    public ActionMainFragmentToMainFragment setNoteId(@NonNull String noteId) {
      if (noteId == null) {
        throw new IllegalArgumentException("Argument \"noteId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("noteId", noteId);
      return this;
    }

    @NonNull
    public ActionMainFragmentToMainFragment setNotificationType(
        @NonNull String notificationType) {
      if (notificationType == null) {
        throw new IllegalArgumentException("Argument \"notificationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notificationType", notificationType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // All six keys end up in the Bundle: a set value is copied and an unset one becomes an empty
      // string, so the receiving side can read each key without a presence check.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMediaId() {
      // Reads the map, not the Bundle, so it reflects only what a setter stored and never the
      // empty-string default that getArguments substitutes; the other five getters work the same
      // way.
      return (String) arguments.get("mediaId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMediaType() {
      return (String) arguments.get("mediaType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMediaTitle() {
      return (String) arguments.get("mediaTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMeditationId() {
      return (String) arguments.get("meditationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNoteId() {
      return (String) arguments.get("noteId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNotificationType() {
      return (String) arguments.get("notificationType");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMainFragmentToMainFragment that = (ActionMainFragmentToMainFragment) object;
      // Presence is compared before value. An action whose mediaId was never set is therefore
      // unequal to one with mediaId set to an empty string, even though both produce identical
      // Bundles.
      if (arguments.containsKey("mediaId") != that.arguments.containsKey("mediaId")) {
        return false;
      }
      // Null-tolerant value comparison; the same presence-then-value pair repeats for each
      // remaining key.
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
      // getActionId returns a constant, so this check passes whenever the class check above has
      // passed.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the six values and the action id together with a multiplier of 31, and an unset key
      // adds 0. With nothing set, the six steps give 31^6 = 887,503,681. The final multiply by 31
      // exceeds the int range and wraps before the id is added. Objects that are equal under
      // equals hold the same values, so they hash alike.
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

    @Override
    public String toString() {
      // Unset arguments print as null here, because the getters return the raw map entries.
      return "ActionMainFragmentToMainFragment(actionId=" + getActionId() + "){"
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
      // Constant id, also folded into equals and hashCode.
      return R.id.action_mainFragment_to_mainFragment;
    }
  }

  public static class ActionMainFragmentToSubscriptionFragment implements NavDirections {
    /**
     * Filled by the constructor, so the isFromAuth key is always present.
     */
    private final HashMap arguments = new HashMap();

    private ActionMainFragmentToSubscriptionFragment(boolean isFromAuth) {
      // Stored boxed as a Boolean; getIsFromAuth and getArguments unbox it.
      this.arguments.put("isFromAuth", isFromAuth);
    }

    @NonNull
    public ActionMainFragmentToSubscriptionFragment setIsFromAuth(boolean isFromAuth) {
      this.arguments.put("isFromAuth", isFromAuth);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true given the constructor, so the Bundle always carries isFromAuth as a boolean.
      if (arguments.containsKey("isFromAuth")) {
        boolean isFromAuth = (boolean) arguments.get("isFromAuth");
        __result.putBoolean("isFromAuth", isFromAuth);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromAuth() {
      return (boolean) arguments.get("isFromAuth");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMainFragmentToSubscriptionFragment that = (ActionMainFragmentToSubscriptionFragment) object;
      // Both sides always hold the key, so the result rests on the value comparison below.
      if (arguments.containsKey("isFromAuth") != that.arguments.containsKey("isFromAuth")) {
        return false;
      }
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
      // For true this gives 31*1+1 = 32, then 32*31 + actionId = 992 + actionId. For false it
      // gives 31, then 961 + actionId.
      result = 31 * result + (getIsFromAuth() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainFragmentToSubscriptionFragment(actionId=" + getActionId() + "){"
          + "isFromAuth=" + getIsFromAuth()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_mainFragment_to_subscriptionFragment;
    }
  }
}
