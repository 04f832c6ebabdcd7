/*
 * Builds the navigation directions for the create-account screen. Two actions need no arguments
 * and return ActionOnlyNavDirections that holds just the action id. The actions to MainFragment
 * and WebViewFragment return nested classes instead. Their setters store optional arguments in a
 * map, and their getArguments fills a Bundle, writing a default for any argument that was never
 * set. Setters return this, so callers can chain them before passing the object to navigation.
 */
package com.galnozo.soullink.ui.fragments.createaccount;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

import java.util.HashMap;

public class CreateAccountFragmentDirections {
  /**
   * Private because only the static factories are used.
   */
  private CreateAccountFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCreateAccountFragmentToLoginFragment() {
    // Carries only the action id, so LoginFragment receives no arguments from this action.
    return new ActionOnlyNavDirections(R.id.action_createAccountFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionCreateAccountFragmentToAdditionalInformationFragment() {
    return new ActionOnlyNavDirections(R.id.action_createAccountFragment_to_additionalInformationFragment);
  }

  /**
   * Takes no parameters because every MainFragment argument is optional and is set through the
   * chained setters.
   */
  @NonNull
  public static ActionCreateAccountFragmentToMainFragment actionCreateAccountFragmentToMainFragment(
      ) {
    return new ActionCreateAccountFragmentToMainFragment();
  }

  /**
   * Likewise, the web view title, URL and profile flag all have defaults, so the object starts
   * with an empty map.
   */
  @NonNull
  public static ActionCreateAccountFragmentToWebViewFragment actionCreateAccountFragmentToWebViewFragment(
      ) {
    return new ActionCreateAccountFragmentToWebViewFragment();
  }

  /**
   * Directions to MainFragment carrying up to six optional string arguments: a media id, type and
   * title, a meditation id, a note id and a notification type.
   */
  public static class ActionCreateAccountFragmentToMainFragment implements NavDirections {
    /**
     * Holds only the arguments set so far. A missing key means "write the default" in getArguments
     * and "unset" in equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionCreateAccountFragmentToMainFragment() {
    }

    @NonNull
    public ActionCreateAccountFragmentToMainFragment setMediaId(@NonNull String mediaId) {
      if (mediaId == null) {
        throw new IllegalArgumentException("Argument \"mediaId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaId", mediaId);
      return this;
    }

    @NonNull
    public ActionCreateAccountFragmentToMainFragment setMediaType(@NonNull String mediaType) {
      if (mediaType == null) {
        throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaType", mediaType);
      return this;
    }

    @NonNull
    public ActionCreateAccountFragmentToMainFragment setMediaTitle(@NonNull String mediaTitle) {
      if (mediaTitle == null) {
        throw new IllegalArgumentException("Argument \"mediaTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaTitle", mediaTitle);
      return this;
    }

    @NonNull
    public ActionCreateAccountFragmentToMainFragment setMeditationId(@NonNull String meditationId) {
      if (meditationId == null) {
        throw new IllegalArgumentException("Argument \"meditationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meditationId", meditationId);
      return this;
    }

    @NonNull
    public ActionCreateAccountFragmentToMainFragment setNoteId(@NonNull String noteId) {
      if (noteId == null) {
        throw new IllegalArgumentException("Argument \"noteId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("noteId", noteId);
      return this;
    }

    @NonNull
    public ActionCreateAccountFragmentToMainFragment setNotificationType(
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
      // All six keys are always written, so the receiving screen finds each one; any key that was
      // never set gets an empty-string default.
      Bundle __result = new Bundle();
      // Worked example: after only setMediaId("42"), the Bundle holds "42" under mediaId and the
      // empty default under the other five keys.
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
      // Returns null, not the Bundle default, when setMediaId was never called; the other five
      // getters behave the same for their keys.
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
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionCreateAccountFragmentToMainFragment that = (ActionCreateAccountFragmentToMainFragment) object;
      // Presence is checked before value for each key. Worked example: an object whose mediaId was
      // set to an empty string and one whose mediaId was never set produce the same Bundle, yet
      // they are not equal.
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
      // The action id is constant for the class, so after the getClass check this comparison
      // always matches.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Unset arguments add 0, the same as a null value, and the int arithmetic wraps. Worked
      // example: with all six arguments unset, the result before the action id is 31^6 =
      // 887503681. The next step gives 31^7 = 27512614111, which wraps to 1742810335, and the
      // action id is then added with wrapping again.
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
      // Prints null for any unset argument, because it reads through the getters rather than the
      // Bundle defaults.
      return "ActionCreateAccountFragmentToMainFragment(actionId=" + getActionId() + "){"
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
      return R.id.action_createAccountFragment_to_mainFragment;
    }
  }

  /**
   * Directions to WebViewFragment with an optional title, an optional URL and a show-profile flag.
   */
  public static class ActionCreateAccountFragmentToWebViewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCreateAccountFragmentToWebViewFragment() {
    }

    @NonNull
    public ActionCreateAccountFragmentToWebViewFragment setWebViewTitle(
        @NonNull String webViewTitle) {
      if (webViewTitle == null) {
        throw new IllegalArgumentException("Argument \"webViewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webViewTitle", webViewTitle);
      return this;
    }

    @NonNull
    public ActionCreateAccountFragmentToWebViewFragment setWebViewUrl(@NonNull String webViewUrl) {
      if (webViewUrl == null) {
        throw new IllegalArgumentException("Argument \"webViewUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webViewUrl", webViewUrl);
      return this;
    }

    @NonNull
    public ActionCreateAccountFragmentToWebViewFragment setShowProfile(boolean showProfile) {
      this.arguments.put("showProfile", showProfile);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("webViewTitle")) {
        String webViewTitle = (String) arguments.get("webViewTitle");
        __result.putString("webViewTitle", webViewTitle);
      } else {
        // When the title is unset, the Bundle receives the four-letter text "null", not a Java
        // null, while getWebViewTitle still returns a real null. The URL below is handled the same
        // way.
        __result.putString("webViewTitle", "null");
      }
      if (arguments.containsKey("webViewUrl")) {
        String webViewUrl = (String) arguments.get("webViewUrl");
        __result.putString("webViewUrl", webViewUrl);
      } else {
        __result.putString("webViewUrl", "null");
      }
      if (arguments.containsKey("showProfile")) {
        // Only setShowProfile writes this key, so the cast to Boolean and the unboxing hold.
        boolean showProfile = (Boolean) arguments.get("showProfile");
        __result.putBoolean("showProfile", showProfile);
      } else {
        // An unset flag defaults to true here, which matches the fallback in getShowProfile.
        __result.putBoolean("showProfile", true);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWebViewTitle() {
      return (String) arguments.get("webViewTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWebViewUrl() {
      return (String) arguments.get("webViewUrl");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowProfile() {
      Boolean showProfile = (Boolean) arguments.get("showProfile");
      // Falls back to true when the flag was never set, so callers see the same value the Bundle
      // will carry.
      return showProfile != null ? showProfile : true;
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
      ActionCreateAccountFragmentToWebViewFragment that = (ActionCreateAccountFragmentToWebViewFragment) object;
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
      // The presence check matters here. Worked example: an object built with setShowProfile(true)
      // and one with the flag unset both return true from getShowProfile, yet they are not equal.
      if (arguments.containsKey("showProfile") != that.arguments.containsKey("showProfile")) {
        return false;
      }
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
      // Booleans add 1 or 0. The two objects in the equals example above hash alike, which the
      // hashCode contract allows for objects that are not equal.
      result = 31 * result + (getShowProfile() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCreateAccountFragmentToWebViewFragment(actionId=" + getActionId() + "){"
          + "webViewTitle=" + getWebViewTitle()
          + ", webViewUrl=" + getWebViewUrl()
          + ", showProfile=" + getShowProfile()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_createAccountFragment_to_webViewFragment;
    }
  }
}
