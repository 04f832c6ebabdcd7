/*
 * Provides factory methods for the two navigation actions that leave the subscription screen, each
 * returning a NavDirections object that keeps its optional arguments in a private map. Callers
 * chain setters to fill in arguments, then pass the object to navigation, which reads getActionId
 * for the route and getArguments for the Bundle. getArguments fills in a fixed default for every
 * argument left unset, while the string getters return only what was set, so an unset string reads
 * as null through its getter. equals and hashCode compare which arguments are set, their values
 * and the action id.
 */
package com.galnozo.soullink.ui.fragments.subscription;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

import java.util.HashMap;

public class SubscriptionFragmentDirections {
  /**
   * Not instantiable; only the static factory methods are meant to be called.
   */
  private SubscriptionFragmentDirections() {
  }

  @NonNull
  public static ActionSubscriptionFragmentToMainFragment actionSubscriptionFragmentToMainFragment(
      ) {
    // Each call returns a new action with no arguments set, so nothing is shared between calls.
    return new ActionSubscriptionFragmentToMainFragment();
  }

  @NonNull
  public static ActionSubscriptionFragmentToWebViewFragment actionSubscriptionFragmentToWebViewFragment(
      ) {
    return new ActionSubscriptionFragmentToWebViewFragment();
  }

  /**
   * Action to the main destination carrying six optional string arguments; any left unset reach
   * the destination as empty strings.
   */
  public static class ActionSubscriptionFragmentToMainFragment implements NavDirections {
    /**
     * Holds only the arguments passed to setters, keyed by their Bundle names; a missing key means
     * getArguments applies the default.
     */
    private final HashMap arguments = new HashMap();

    private ActionSubscriptionFragmentToMainFragment() {
    }

    @NonNull
    public ActionSubscriptionFragmentToMainFragment setMediaId(@NonNull String MediaId) {
      // Checks for null at runtime as well, because the annotation alone does not stop a caller
      // passing null; like every setter here, it returns this so calls can be chained.
      if (MediaId == null) {
        throw new IllegalArgumentException("Argument \"mediaId\" is marked as non-null but was passed a null value.");
      }
      // Calling the setter again replaces the earlier value under the same key.
      this.arguments.put("mediaId", MediaId);
      return this;
    }

    @NonNull
    public ActionSubscriptionFragmentToMainFragment setMediaType(@NonNull String MediaType) {
      if (MediaType == null) {
        throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaType", MediaType);
      return this;
    }

    @NonNull
    public ActionSubscriptionFragmentToMainFragment setMediaTitle(@NonNull String MediaTitle) {
      if (MediaTitle == null) {
        throw new IllegalArgumentException("Argument \"mediaTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaTitle", MediaTitle);
      return this;
    }

    @NonNull
    public ActionSubscriptionFragmentToMainFragment setMeditationId(
        @NonNull String meditationId) {
      if (meditationId == null) {
        throw new IllegalArgumentException("Argument \"meditationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meditationId", meditationId);
      return this;
    }

    @NonNull
    public ActionSubscriptionFragmentToMainFragment setNoteId(
        @NonNull String NoteId) {
      if (NoteId == null) {
        throw new IllegalArgumentException("Argument \"noteId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("noteId", NoteId);
      return this;
    }

    @NonNull
    public ActionSubscriptionFragmentToMainFragment setNotificationType(
        @NonNull String NotificationType) {
      if (NotificationType == null) {
        throw new IllegalArgumentException("Argument \"notificationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notificationType", NotificationType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so edits to it never write back into this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("mediaId")) {
        String MediaId = (String) arguments.get("mediaId");
        __result.putString("mediaId", MediaId);
      } else {
        // Unset arguments are sent as empty strings, so the destination always receives all six
        // keys. For example, an action where only setMediaId("42") was called produces mediaId
        // "42" and the other five keys as "".
        __result.putString("mediaId", "");
      }
      if (arguments.containsKey("mediaType")) {
        String MediaType = (String) arguments.get("mediaType");
        __result.putString("mediaType", MediaType);
      } else {
        __result.putString("mediaType", "");
      }
      if (arguments.containsKey("mediaTitle")) {
        String MediaTitle = (String) arguments.get("mediaTitle");
        __result.putString("mediaTitle", MediaTitle);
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
        String NoteId = (String) arguments.get("noteId");
        __result.putString("noteId", NoteId);
      } else {
        __result.putString("noteId", "");
      }
      if (arguments.containsKey("notificationType")) {
        String NotificationType = (String) arguments.get("notificationType");
        __result.putString("notificationType", NotificationType);
      } else {
        __result.putString("notificationType", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMediaId() {
      // Returns null when setMediaId was never called, not the empty string that getArguments
      // would send.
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSubscriptionFragmentToMainFragment that = (ActionSubscriptionFragmentToMainFragment) object;
      // Presence is compared before value, so an action with mediaId set to "" is not equal to one
      // where mediaId was never set, even though both send "" in the Bundle.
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
      // getActionId returns the same constant for every instance of this class, so this check
      // holds whenever all arguments match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Unset strings hash as 0, and key presence is left out of the hash; equal actions still
      // hash the same, since equals also requires matching presence.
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
      // Unset arguments print as null here, not as the empty-string default that getArguments
      // sends.
      return "ActionSubscriptionFragmentToMainFragment(actionId=" + getActionId() + "){"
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
      // Resource id of the navigation action; the navigation controller uses it to find the
      // destination this action leads to.
      return R.id.action_subscriptionFragment_to_mainFragment;
    }
  }

  @SuppressWarnings("ParcelCreator")
  public static class ActionSubscriptionFragmentToWebViewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSubscriptionFragmentToWebViewFragment() {
    }

    @NonNull
    public ActionSubscriptionFragmentToWebViewFragment setWebViewTitle(@NonNull String
        WebViewTitle) {
      // Null is rejected at runtime, so the map never holds a null title.
      if (WebViewTitle == null) {
        throw new IllegalArgumentException("Argument \"webViewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webViewTitle", WebViewTitle);
      return this;
    }

    @NonNull
    public ActionSubscriptionFragmentToWebViewFragment setWebViewUrl(@NonNull String WebViewUrl) {
      // Same null check as the title setter; a set URL is always a non-null string.
      if (WebViewUrl == null) {
        throw new IllegalArgumentException("Argument \"webViewUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webViewUrl", WebViewUrl);
      return this;
    }

    @NonNull
    public ActionSubscriptionFragmentToWebViewFragment setShowProfile(boolean showProfile) {
      // A primitive flag needs no null check; it is boxed into the map as a Boolean.
      this.arguments.put("showProfile", showProfile);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("webViewTitle")) {
        String WebViewTitle = (String) arguments.get("webViewTitle");
        __result.putString("webViewTitle", WebViewTitle);
      } else {
        // An unset title or URL is sent as the four-letter text "null", not as a Java null or an
        // empty string.
        __result.putString("webViewTitle", "null");
      }
      if (arguments.containsKey("webViewUrl")) {
        String WebViewUrl = (String) arguments.get("webViewUrl");
        __result.putString("webViewUrl", WebViewUrl);
      } else {
        __result.putString("webViewUrl", "null");
      }
      if (arguments.containsKey("showProfile")) {
        boolean showProfile = (boolean) arguments.get("showProfile");
        __result.putBoolean("showProfile", showProfile);
      } else {
        // An unset showProfile is sent as true, the same default that getShowProfile returns.
        __result.putBoolean("showProfile", true);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWebViewTitle() {
      // Returns null when unset, unlike the "null" text that getArguments sends in its place.
      return (String) arguments.get("webViewTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWebViewUrl() {
      return (String) arguments.get("webViewUrl");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowProfile() {
      // Returns true if setShowProfile was never called, matching what getArguments would send.
      if (!arguments.containsKey("showProfile")) {
        return true;
      }
      return (boolean) arguments.get("showProfile");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSubscriptionFragmentToWebViewFragment that = (ActionSubscriptionFragmentToWebViewFragment) object;
      // As in the main action, an explicitly set value and an unset one count as different even
      // when getArguments would send the same text.
      if (arguments.containsKey("webViewTitle") != that.arguments.containsKey("webViewTitle")) {
        return false;
      }
      if (getWebViewTitle() != null ? !getWebViewTitle().equals(that.getWebViewTitle()) : that.getWebViewTitle() != null) {
        return false;
      }
      if (arguments.containsKey("webViewUrl") != that.arguments.containsKey("webViewUrl")) {
        return false;
      }
      if (getWebViewUrl() != null ? !getWebViewUrl().equals(that.getWebViewUrl()) : that.getWebViewUrl() != null) {
        return false;
      }
      if (arguments.containsKey("showProfile") != that.arguments.containsKey("showProfile")) {
        return false;
      }
      // Reached only when both or neither action set showProfile. If neither did, both getters
      // return the default true.
      if (getShowProfile() != that.getShowProfile()) {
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
      result = 31 * result + (getWebViewTitle() != null ? getWebViewTitle().hashCode() : 0);
      result = 31 * result + (getWebViewUrl() != null ? getWebViewUrl().hashCode() : 0);
      // An action without showProfile set hashes as true, the getter's default.
      result = 31 * result + (getShowProfile() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // An unset title or URL prints as null, while showProfile prints as true through the
      // getter's default.
      return "ActionSubscriptionFragmentToWebViewFragment(actionId=" + getActionId() + "){"
          + "webViewTitle=" + getWebViewTitle()
          + ", webViewUrl=" + getWebViewUrl()
          + ", showProfile=" + getShowProfile()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action from the subscription screen to the web view
      // destination.
      return R.id.action_subscriptionFragment_to_webViewFragment;
    }
  }
}
