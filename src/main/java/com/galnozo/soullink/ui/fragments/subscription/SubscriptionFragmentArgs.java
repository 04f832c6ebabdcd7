/*
 * Holds the single required boolean isFromAuth that a navigation destination receives, kept in a
 * private map keyed by the argument name. Instances are read in with fromBundle or
 * fromSavedStateHandle, or made with the nested Builder. They are written back out with toBundle
 * or toSavedStateHandle under the same "isFromAuth" key, so a round trip gives an equal object.
 * Every path that creates an instance either stores the key or throws, so the getter, equals and
 * hashCode can unbox the value without checking that it is present.
 */
package com.galnozo.soullink.ui.fragments.subscription;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SubscriptionFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; the only key ever stored is "isFromAuth", as a
   * Boolean.
   */
  private final HashMap arguments = new HashMap();

  private SubscriptionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SubscriptionFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setIsFromAuth calls on the Builder that supplied this map do
    // not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SubscriptionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SubscriptionFragmentArgs __result = new SubscriptionFragmentArgs();
    // Sets the class loader before any value is read, so parcelled contents of the Bundle resolve
    // against this app's classes.
    bundle.setClassLoader(SubscriptionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isFromAuth")) {
      boolean isFromAuth;
      isFromAuth = bundle.getBoolean("isFromAuth");
      __result.arguments.put("isFromAuth", isFromAuth);
    } else {
      // The argument has no default, so a Bundle without it is rejected here instead of producing
      // an instance whose getter would fail when unboxing.
      throw new IllegalArgumentException("Required argument \"isFromAuth\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  public static SubscriptionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SubscriptionFragmentArgs __result = new SubscriptionFragmentArgs();
    if (savedStateHandle.contains("isFromAuth")) {
      boolean isFromAuth;
      isFromAuth = savedStateHandle.get("isFromAuth");
      __result.arguments.put("isFromAuth", isFromAuth);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromAuth\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromAuth() {
    // Unboxes the stored Boolean; every instance the shown constructors produce holds this key, so
    // the cast never meets a missing value.
    return (boolean) arguments.get("isFromAuth");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances built by the shown code; the check only guards the copy into the
    // new Bundle.
    if (arguments.containsKey("isFromAuth")) {
      boolean isFromAuth = (boolean) arguments.get("isFromAuth");
      __result.putBoolean("isFromAuth", isFromAuth);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isFromAuth")) {
      boolean isFromAuth = (boolean) arguments.get("isFromAuth");
      __result.set("isFromAuth", isFromAuth);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SubscriptionFragmentArgs that = (SubscriptionFragmentArgs) object;
    // Presence is compared first, then the unboxed values; since the key is always present,
    // equality reduces to equal isFromAuth flags.
    if (arguments.containsKey("isFromAuth") != that.arguments.containsKey("isFromAuth")) {
      return false;
    }
    if (getIsFromAuth() != that.getIsFromAuth()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: true gives 31 * 1 + 1 = 32, and false gives 31.
    result = 31 * result + (getIsFromAuth() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SubscriptionFragmentArgs{"
        + "isFromAuth=" + getIsFromAuth()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so a caller can change one field of existing args without
     * touching the original instance.
     */
    public Builder(SubscriptionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The required value is taken by the constructor, so a Builder made this way can never build
     * args without it.
     */
    public Builder(boolean isFromAuth) {
      this.arguments.put("isFromAuth", isFromAuth);
    }

    @NonNull
    public SubscriptionFragmentArgs build() {
      SubscriptionFragmentArgs result = new SubscriptionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsFromAuth(boolean isFromAuth) {
      this.arguments.put("isFromAuth", isFromAuth);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromAuth() {
      return (boolean) arguments.get("isFromAuth");
    }
  }
}
