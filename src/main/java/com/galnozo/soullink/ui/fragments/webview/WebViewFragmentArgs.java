/*
 * Holds the web view screen's navigation arguments (a title, a URL and a showProfile flag) in one
 * untyped map, and converts them to and from a Bundle and a SavedStateHandle. The two static
 * readers fill each missing key with its default: the literal text "null" for the strings and true
 * for the flag. They reject a string key that is present but holds null, so after either reader
 * all three keys are set. The Builder can leave keys unset, in which case the string getters
 * return null while toBundle and toSavedStateHandle still write the defaults.
 */
package com.galnozo.soullink.ui.fragments.webview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WebViewFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, holding a String for each text argument and a Boolean for
   * showProfile, so every getter casts on read.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private WebViewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WebViewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WebViewFragmentArgs __result = new WebViewFragmentArgs();
    // Sets the class loader before any value is read, so values the bundle unparcels resolve
    // through this app's loader.
    bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
    // A key that is present but holds null is an error; a missing key falls back to the default
    // below.
    if (bundle.containsKey("webViewTitle")) {
      String webViewTitle;
      webViewTitle = bundle.getString("webViewTitle");
      if (webViewTitle == null) {
        throw new IllegalArgumentException("Argument \"webViewTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("webViewTitle", webViewTitle);
    } else {
      // The default is the four-character text "null", not a null reference, so getWebViewTitle
      // never returns null after fromBundle.
      __result.arguments.put("webViewTitle", "null");
    }
    if (bundle.containsKey("webViewUrl")) {
      String webViewUrl;
      webViewUrl = bundle.getString("webViewUrl");
      if (webViewUrl == null) {
        throw new IllegalArgumentException("Argument \"webViewUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("webViewUrl", webViewUrl);
    } else {
      __result.arguments.put("webViewUrl", "null");
    }
    if (bundle.containsKey("showProfile")) {
      boolean showProfile;
      // Bundle.getBoolean yields false if the stored value under this key is not a boolean.
      showProfile = bundle.getBoolean("showProfile");
      __result.arguments.put("showProfile", showProfile);
    } else {
      // Defaults to true, the same default that toBundle and toSavedStateHandle write.
      __result.arguments.put("showProfile", true);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WebViewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WebViewFragmentArgs __result = new WebViewFragmentArgs();
    // Applies the same null checks and defaults as fromBundle, reading from a SavedStateHandle
    // instead; no class loader step is needed.
    if (savedStateHandle.contains("webViewTitle")) {
      String webViewTitle;
      webViewTitle = savedStateHandle.get("webViewTitle");
      if (webViewTitle == null) {
        throw new IllegalArgumentException("Argument \"webViewTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("webViewTitle", webViewTitle);
    } else {
      __result.arguments.put("webViewTitle", "null");
    }
    if (savedStateHandle.contains("webViewUrl")) {
      String webViewUrl;
      webViewUrl = savedStateHandle.get("webViewUrl");
      if (webViewUrl == null) {
        throw new IllegalArgumentException("Argument \"webViewUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("webViewUrl", webViewUrl);
    } else {
      __result.arguments.put("webViewUrl", "null");
    }
    if (savedStateHandle.contains("showProfile")) {
      boolean showProfile;
      Boolean __showProfile;
      __showProfile = savedStateHandle.get("showProfile");
      // Unboxing means a null stored under showProfile throws a NullPointerException here, instead
      // of falling back to the default.
      showProfile = __showProfile;
      __result.arguments.put("showProfile", showProfile);
    } else {
      __result.arguments.put("showProfile", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getWebViewTitle() {
    // Returns null only for an instance built by a Builder that never set this key.
    return (String) arguments.get("webViewTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getWebViewUrl() {
    return (String) arguments.get("webViewUrl");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowProfile() {
    // Unboxes the stored Boolean, which throws a NullPointerException when the key is absent; only
    // a Builder-built instance can lack it.
    return (boolean) arguments.get("showProfile");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys missing from the map are written with the same defaults fromBundle uses, so passing the
    // result back through fromBundle always gives all three keys.
    if (arguments.containsKey("webViewTitle")) {
      String webViewTitle = (String) arguments.get("webViewTitle");
      __result.putString("webViewTitle", webViewTitle);
    } else {
      __result.putString("webViewTitle", "null");
    }
    if (arguments.containsKey("webViewUrl")) {
      String webViewUrl = (String) arguments.get("webViewUrl");
      __result.putString("webViewUrl", webViewUrl);
    } else {
      __result.putString("webViewUrl", "null");
    }
    if (arguments.containsKey("showProfile")) {
      boolean showProfile = (boolean) arguments.get("showProfile");
      __result.putBoolean("showProfile", showProfile);
    } else {
      __result.putBoolean("showProfile", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, with the same defaults.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("webViewTitle")) {
      String webViewTitle = (String) arguments.get("webViewTitle");
      __result.set("webViewTitle", webViewTitle);
    } else {
      __result.set("webViewTitle", "null");
    }
    if (arguments.containsKey("webViewUrl")) {
      String webViewUrl = (String) arguments.get("webViewUrl");
      __result.set("webViewUrl", webViewUrl);
    } else {
      __result.set("webViewUrl", "null");
    }
    if (arguments.containsKey("showProfile")) {
      boolean showProfile = (boolean) arguments.get("showProfile");
      __result.set("showProfile", showProfile);
    } else {
      __result.set("showProfile", true);
    }
    return __result;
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
    WebViewFragmentArgs that = (WebViewFragmentArgs) object;
    // Each key is checked for presence first, then compared by value through its getter.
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
    // Reached only when both sides agree on whether showProfile exists; if neither has it,
    // getShowProfile throws while unboxing.
    if (getShowProfile() != that.getShowProfile()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the three getter values with the multiplier 31. For example, title "a" (hash 97), a
    // null URL and true give 31*1+97=128, then 31*128+0=3968, then 31*3968+1=123009.
    int result = 1;
    result = 31 * result + (getWebViewTitle() != null ? getWebViewTitle().hashCode() : 0);
    result = 31 * result + (getWebViewUrl() != null ? getWebViewUrl().hashCode() : 0);
    result = 31 * result + (getShowProfile() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "WebViewFragmentArgs{"
        + "webViewTitle=" + getWebViewTitle()
        + ", webViewUrl=" + getWebViewUrl()
        + ", showProfile=" + getShowProfile()
        + "}";
  }

  /**
   * Mutable builder in which each setter writes one key and returns the same builder for chaining;
   * build copies the current map into a new args object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(WebViewFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, so keys that are not changed keep
      // their values.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts empty, so the string getters read back null and getShowProfile throws until each key
     * is set.
     */
    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public WebViewFragmentArgs build() {
      // The constructor copies the map, so later setter calls on this builder leave the built
      // instance unchanged.
      WebViewFragmentArgs result = new WebViewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWebViewTitle(@NonNull String webViewTitle) {
      // Explicit check, since the NonNull annotation is not enforced at run time.
      if (webViewTitle == null) {
        throw new IllegalArgumentException("Argument \"webViewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webViewTitle", webViewTitle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWebViewUrl(@NonNull String webViewUrl) {
      if (webViewUrl == null) {
        throw new IllegalArgumentException("Argument \"webViewUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webViewUrl", webViewUrl);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShowProfile(boolean showProfile) {
      // No null check is needed because a primitive boolean cannot be null; it is boxed into the
      // map.
      this.arguments.put("showProfile", showProfile);
      return this;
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
      // Throws a NullPointerException while unboxing if showProfile was neither set here nor
      // carried over from the source instance.
      return (boolean) arguments.get("showProfile");
    }
  }
}
