/*
 * Provides the navigation actions that leave the splash screen. Three of the destinations take no
 * data, so their factory methods wrap a fixed action id in ActionOnlyNavDirections. The
 * main-screen action returns a builder that collects six optional string arguments in a map
 * through chained setters. getArguments writes every argument to a Bundle. equals, hashCode and
 * toString read that same map plus the action id.
 */
package com.galnozo.soullink.ui.fragments.splash;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

import java.util.HashMap;

public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  /**
   * Each call returns a new action that carries only the resource id, so the introduction screen
   * receives no arguments.
   */
  @NonNull
  public static NavDirections actionAppSplashScreenToIntroductionFragment() {
    return new ActionOnlyNavDirections(R.id.action_appSplashScreen_to_introductionFragment);
  }

  @NonNull
  public static NavDirections actionAppSplashScreenToCreateAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_appSplashScreen_to_createAccountFragment);
  }

  /**
   * Returns a fresh builder with no arguments set. Callers chain setters before navigating, and
   * any argument they skip later becomes an empty string in the Bundle.
   */
  @NonNull
  public static ActionAppSplashScreenToMainFragment actionAppSplashScreenToMainFragment() {
    return new ActionAppSplashScreenToMainFragment();
  }

  @NonNull
  public static NavDirections actionAppSplashScreenToAppUpdateFragment() {
    return new ActionOnlyNavDirections(R.id.action_appSplashScreen_to_appUpdateFragment);
  }

  /**
   * Setters change this instance in place and return it, so one builder collects its arguments
   * across chained calls.
   */
  public static class ActionAppSplashScreenToMainFragment implements NavDirections {
    /**
     * Keyed by argument name. A key is present only after its setter has run, and getArguments and
     * equals both test this with containsKey.
     */
    private final HashMap arguments = new HashMap();

    private ActionAppSplashScreenToMainFragment() {
    }

    @NonNull
    public ActionAppSplashScreenToMainFragment setMediaId(@NonNull String mediaId) {
      // @NonNull is only an annotation and is not enforced at run time, so this check turns a null
      // into an IllegalArgumentException before it can enter the map.
      if (mediaId == null) {
        throw new IllegalArgumentException("Argument \"mediaId\" is marked as non-null but was passed a null value.");
      }
      // Calling the setter again replaces the earlier value, because the map keeps one entry per
      // key.
      arguments.put("mediaId", mediaId);
      return this;
    }

    /**
     * Follows the same pattern as setMediaId: it rejects null, stores the value under its own name
     * and returns the builder for chaining.
     */
    @NonNull
    public ActionAppSplashScreenToMainFragment setMediaType(@NonNull String mediaType) {
      if (mediaType == null) {
        throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
      }
      arguments.put("mediaType", mediaType);
      return this;
    }

    @NonNull
    public ActionAppSplashScreenToMainFragment setMediaTitle(@NonNull String mediaTitle) {
      if (mediaTitle == null) {
        throw new IllegalArgumentException("Argument \"mediaTitle\" is marked as non-null but was passed a null value.");
      }
      arguments.put("mediaTitle", mediaTitle);
      return this;
    }

    @NonNull
    public ActionAppSplashScreenToMainFragment setMeditationId(@NonNull String meditationId) {
      if (meditationId == null) {
        throw new IllegalArgumentException("Argument \"meditationId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("meditationId", meditationId);
      return this;
    }

    @NonNull
    public ActionAppSplashScreenToMainFragment setNoteId(@NonNull String noteId) {
      if (noteId == null) {
        throw new IllegalArgumentException("Argument \"noteId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("noteId", noteId);
      return this;
    }

    @NonNull
    public ActionAppSplashScreenToMainFragment setNotificationType(
        @NonNull String notificationType) {
      if (notificationType == null) {
        throw new IllegalArgumentException("Argument \"notificationType\" is marked as non-null but was passed a null value.");
      }
      arguments.put("notificationType", notificationType);
      return this;
    }

    /**
     * Builds a new Bundle from the current map on each call, so setter calls made afterwards
     * change what the next call returns.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mediaId")) {
        String mediaId = (String) arguments.get("mediaId");
        __result.putString("mediaId", mediaId);
      }
      else {
        // An unset argument is written as an empty string, so the receiving screen always finds
        // all six keys. A stored "" and a missing key look the same there.
        __result.putString("mediaId", "");
      }
      if (arguments.containsKey("mediaType")) {
        String mediaType = (String) arguments.get("mediaType");
        __result.putString("mediaType", mediaType);
      }
      else {
        __result.putString("mediaType", "");
      }
      if (arguments.containsKey("mediaTitle")) {
        String mediaTitle = (String) arguments.get("mediaTitle");
        __result.putString("mediaTitle", mediaTitle);
      }
      else {
        __result.putString("mediaTitle", "");
      }
      if (arguments.containsKey("meditationId")) {
        String meditationId = (String) arguments.get("meditationId");
        __result.putString("meditationId", meditationId);
      }
      else {
        __result.putString("meditationId", "");
      }
      if (arguments.containsKey("noteId")) {
        String noteId = (String) arguments.get("noteId");
        __result.putString("noteId", noteId);
      }
      else {
        __result.putString("noteId", "");
      }
      if (arguments.containsKey("notificationType")) {
        String notificationType = (String) arguments.get("notificationType");
        __result.putString("notificationType", notificationType);
      }
      else {
        __result.putString("notificationType", "");
      }
      return __result;
    }

    /**
     * Reads the map directly instead of the defaulted Bundle, so it returns only what setMediaId
     * stored. The other getters work the same way for their own keys.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getMediaId() {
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

    /**
     * Two actions are equal only if, for each of the six arguments, both have it set or both have
     * it unset, the values match, and the action ids match.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionAppSplashScreenToMainFragment that = (ActionAppSplashScreenToMainFragment) object;
      // Checking presence first means a builder whose mediaId was set to "" is not equal to one
      // whose mediaId was never set, even though both produce the same Bundle.
      if (arguments.containsKey("mediaId") != that.arguments.containsKey("mediaId")) {
        return false;
      }
      // The comparison handles null, and since every setter rejects null, a null here can only
      // mean the key is absent.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the six argument values and the action id together with the multiplier 31, and an
     * unset argument adds 0. An empty string also hashes to 0, so an unset argument and one set to
     * "" give the same hash, and equals then tells them apart.
     */
    @Override
    public int hashCode() {
      int result = 1;
      // Example: with no argument set, the six steps give 31 to the sixth power, 887503681, before
      // the action-id step, whose multiplication wraps around the int range.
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
     * An unset argument prints as "null" here, while getArguments substitutes "" for it.
     */
    @Override
    public String toString() {
      return "ActionAppSplashScreenToMainFragment(actionId=" + getActionId() + "){"
          + "mediaId=" + getMediaId()
          + ", mediaType=" + getMediaType()
          + ", mediaTitle=" + getMediaTitle()
          + ", meditationId=" + getMeditationId()
          + ", noteId=" + getNoteId()
          + ", notificationType=" + getNotificationType()
          + "}";
    }

    /**
     * A fixed resource id, the same for every instance, that navigation uses and that equals,
     * hashCode and toString also include.
     */
    @Override
    public int getActionId() {
      return R.id.action_appSplashScreen_to_mainFragment;
    }
  }
}
