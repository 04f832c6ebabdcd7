/*
 * Holds the two navigation arguments of the all-files screen: a non-null text "type" and a boolean
 * "isFromTutorial", stored in a map under those names. An instance comes from fromBundle or
 * fromSavedStateHandle, which reject a missing key or a null type, or from Builder. It goes back
 * out through toBundle or toSavedStateHandle under the same keys. equals, hashCode and toString
 * all read through the getters, which unbox the stored values, so they rely on both keys being
 * set.
 */
package com.galnozo.soullink.ui.fragments.detail.exploreallfiles;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ExploreAllFilesFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed under the keys "type" and "isFromTutorial". Every public way to build
   * an instance fills both keys or throws, and the getters depend on that.
   */
  private final HashMap arguments = new HashMap();

  private ExploreAllFilesFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later builder setters do not change an instance that is already
   * built.
   */
  private ExploreAllFilesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static ExploreAllFilesFragmentArgs fromBundle(Bundle bundle) {
    ExploreAllFilesFragmentArgs __result = new ExploreAllFilesFragmentArgs();
    // The class loader is set before any value is read so the bundle can unparcel values with this
    // app's classes.
    bundle.setClassLoader(ExploreAllFilesFragmentArgs.class.getClassLoader());
    // A missing key and a null value fail in separate checks: a bundle that maps "type" to null
    // passes containsKey but then fails the null check.
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isFromTutorial")) {
      boolean isFromTutorial;
      isFromTutorial = bundle.getBoolean("isFromTutorial");
      __result.arguments.put("isFromTutorial", isFromTutorial);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromTutorial\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Runs the same checks as fromBundle but reads from a SavedStateHandle, so no class loader step
   * is needed.
   */
  public static ExploreAllFilesFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ExploreAllFilesFragmentArgs __result = new ExploreAllFilesFragmentArgs();
    if (savedStateHandle.contains("type")) {
      String type;
      type = savedStateHandle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isFromTutorial")) {
      boolean isFromTutorial;
      // This assignment unboxes the stored Boolean, so a key that is present with a null value
      // throws NullPointerException here, not IllegalArgumentException.
      isFromTutorial = savedStateHandle.get("isFromTutorial");
      __result.arguments.put("isFromTutorial", isFromTutorial);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromTutorial\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getType() {
    return (String) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromTutorial() {
    // The cast unboxes the stored Boolean, so this throws if the key is absent; every construction
    // path shown sets it.
    return (boolean) arguments.get("isFromTutorial");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      String type = (String) arguments.get("type");
      __result.putString("type", type);
    }
    if (arguments.containsKey("isFromTutorial")) {
      boolean isFromTutorial = (boolean) arguments.get("isFromTutorial");
      __result.putBoolean("isFromTutorial", isFromTutorial);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("type")) {
      String type = (String) arguments.get("type");
      __result.set("type", type);
    }
    if (arguments.containsKey("isFromTutorial")) {
      boolean isFromTutorial = (boolean) arguments.get("isFromTutorial");
      __result.set("isFromTutorial", isFromTutorial);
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
    ExploreAllFilesFragmentArgs that = (ExploreAllFilesFragmentArgs) object;
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    // Compares type null-safely, although the construction paths never store a null type.
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    if (arguments.containsKey("isFromTutorial") != that.arguments.containsKey("isFromTutorial")) {
      return false;
    }
    if (getIsFromTutorial() != that.getIsFromTutorial()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Hashes type and the flag (1 or 0) with multiplier 31. For example, type "a" (hash 97) with
    // flag true gives 31*1+97 = 128, then 31*128+1 = 3969.
    int result = 1;
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getIsFromTutorial() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ExploreAllFilesFragmentArgs{"
        + "type=" + getType()
        + ", isFromTutorial=" + getIsFromTutorial()
        + "}";
  }

  /**
   * The builder keeps its own map and build copies it, so one builder can produce several
   * independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's values, so one argument can be changed while
     * the other is kept.
     */
    public Builder(ExploreAllFilesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes both values up front, so build never returns an instance missing a key.
     */
    public Builder(String type, boolean isFromTutorial) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      this.arguments.put("isFromTutorial", isFromTutorial);
    }

    public ExploreAllFilesFragmentArgs build() {
      ExploreAllFilesFragmentArgs result = new ExploreAllFilesFragmentArgs(arguments);
      return result;
    }

    public Builder setType(String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    public Builder setIsFromTutorial(boolean isFromTutorial) {
      this.arguments.put("isFromTutorial", isFromTutorial);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getType() {
      return (String) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromTutorial() {
      return (boolean) arguments.get("isFromTutorial");
    }
  }
}
