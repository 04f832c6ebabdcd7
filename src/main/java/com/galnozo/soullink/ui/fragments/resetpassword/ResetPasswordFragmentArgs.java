/*
 * Holds the two required string arguments of the reset password screen, hash and email, and
 * converts them between a Bundle, a SavedStateHandle and typed getters. Instances come only from
 * fromBundle, fromSavedStateHandle or Builder.build. The two readers throw
 * IllegalArgumentException when either key is missing or null. The Builder's two-string
 * constructor and its setters refuse null. All state sits in one raw map keyed by the same strings
 * the Bundle and the handle use, so toBundle applied to a result of fromBundle yields the same two
 * entries.
 */
package com.galnozo.soullink.ui.fragments.resetpassword;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ResetPasswordFragmentArgs implements NavArgs {
  /**
   * Keyed by hash and email; every path that creates an instance fills both keys.
   */
  private final HashMap arguments = new HashMap();

  private ResetPasswordFragmentArgs() {
  }

  /**
   * Copies the given map, so later changes to a Builder's map do not reach the built instance.
   */
  private ResetPasswordFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ResetPasswordFragmentArgs fromBundle(Bundle bundle) {
    ResetPasswordFragmentArgs __result = new ResetPasswordFragmentArgs();
    bundle.setClassLoader(ResetPasswordFragmentArgs.class.getClassLoader());
    // Hash is checked before email, so a Bundle that lacks both fails with the message about hash.
    if (bundle.containsKey("hash")) {
      String hash;
      hash = bundle.getString("hash");
      // A key that is present with a null value is refused just like a missing key, so an instance
      // from here never returns null from getHash.
      if (hash == null) {
        throw new IllegalArgumentException("Argument \"hash\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("hash", hash);
    } else {
      throw new IllegalArgumentException("Required argument \"hash\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("email")) {
      String email;
      email = bundle.getString("email");
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same checks as fromBundle to a SavedStateHandle; the cast to String throws
   * ClassCastException if the stored value has another type.
   */
  @SuppressWarnings("unchecked")
  public static ResetPasswordFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ResetPasswordFragmentArgs __result = new ResetPasswordFragmentArgs();
    if (savedStateHandle.contains("hash")) {
      String hash;
      hash = (String) savedStateHandle.get("hash");
      if (hash == null) {
        throw new IllegalArgumentException("Argument \"hash\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("hash", hash);
    } else {
      throw new IllegalArgumentException("Required argument \"hash\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("email")) {
      String email;
      email = (String) savedStateHandle.get("email");
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getHash() {
    // The key is always present on built instances, so this returns the non-null string that was
    // checked on entry.
    return (String) arguments.get("hash");
  }

  @SuppressWarnings("unchecked")
  public String getEmail() {
    return (String) arguments.get("email");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A value is written only when its key exists, which holds for both keys on every built
    // instance.
    if (arguments.containsKey("hash")) {
      String hash = (String) arguments.get("hash");
      __result.putString("hash", hash);
    }
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.putString("email", email);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, so fromSavedStateHandle can read the result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("hash")) {
      String hash = (String) arguments.get("hash");
      __result.set("hash", hash);
    }
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.set("email", email);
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
    ResetPasswordFragmentArgs that = (ResetPasswordFragmentArgs) object;
    // For each key, presence is compared first and then the value with a null-aware equals, hash
    // before email.
    if (arguments.containsKey("hash") != that.arguments.containsKey("hash")) {
      return false;
    }
    if (getHash() != null ? !getHash().equals(that.getHash()) : that.getHash() != null) {
      return false;
    }
    if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
      return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in each string hash times 31; with hash codes h and e the result is
    // 31*(31+h)+e.
    result = 31 * result + (getHash() != null ? getHash().hashCode() : 0);
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ResetPasswordFragmentArgs{"
        + "hash=" + getHash()
        + ", email=" + getEmail()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the map of an existing instance, so setters on this builder change only the copy.
     */
    public Builder(ResetPasswordFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks hash before storing email, so a call with both values null fails on hash.
     */
    public Builder(String hash, String email) {
      if (hash == null) {
        throw new IllegalArgumentException("Argument \"hash\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hash", hash);
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
    }

    /**
     * The private constructor copies this map, so setter calls made after build leave the built
     * instance unchanged.
     */
    public ResetPasswordFragmentArgs build() {
      ResetPasswordFragmentArgs result = new ResetPasswordFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the stored value and refuses null, keeping the same non-null rule as the readers.
     */
    public Builder setHash(String hash) {
      if (hash == null) {
        throw new IllegalArgumentException("Argument \"hash\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hash", hash);
      return this;
    }

    public Builder setEmail(String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getHash() {
      return (String) arguments.get("hash");
    }

    @SuppressWarnings("unchecked")
    public String getEmail() {
      return (String) arguments.get("email");
    }
  }
}
