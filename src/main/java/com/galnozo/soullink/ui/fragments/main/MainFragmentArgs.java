/*
 * Holds six String navigation arguments for the main screen in one untyped HashMap and converts
 * them to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle fill every
 * key, putting an empty string in place of an absent key and throwing on a present null. Builder
 * fills only the keys its setters touch. toBundle and toSavedStateHandle write all six keys and
 * use an empty string for any key missing from the map. equals checks key presence as well as the
 * value, while hashCode treats an absent key and an empty value alike.
 */
package com.galnozo.soullink.ui.fragments.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MainFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. The raw type lets put and get take any Object, so only the code that
   * fills the map keeps its values Strings for the unchecked casts in the getters.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private MainFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MainFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MainFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MainFragmentArgs __result = new MainFragmentArgs();
    // Set before any key is read so that unparcelling the bundle's contents uses the app's class
    // loader.
    bundle.setClassLoader(MainFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mediaId")) {
      String mediaId;
      // Bundle.getString returns null both for a stored null and for a value of another type, so
      // either case fails the check below.
      mediaId = bundle.getString("mediaId");
      if (mediaId == null) {
        throw new IllegalArgumentException("Argument \"mediaId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mediaId", mediaId);
    } else {
      __result.arguments.put("mediaId", "");
    }
    if (bundle.containsKey("mediaType")) {
      String mediaType;
      mediaType = bundle.getString("mediaType");
      if (mediaType == null) {
        throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mediaType", mediaType);
    } else {
      __result.arguments.put("mediaType", "");
    }
    if (bundle.containsKey("mediaTitle")) {
      String mediaTitle;
      mediaTitle = bundle.getString("mediaTitle");
      if (mediaTitle == null) {
        throw new IllegalArgumentException("Argument \"mediaTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mediaTitle", mediaTitle);
    } else {
      __result.arguments.put("mediaTitle", "");
    }
    if (bundle.containsKey("meditationId")) {
      String meditationId;
      meditationId = bundle.getString("meditationId");
      if (meditationId == null) {
        throw new IllegalArgumentException("Argument \"meditationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("meditationId", meditationId);
    } else {
      __result.arguments.put("meditationId", "");
    }
    if (bundle.containsKey("noteId")) {
      String noteId;
      noteId = bundle.getString("noteId");
      if (noteId == null) {
        throw new IllegalArgumentException("Argument \"noteId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("noteId", noteId);
    } else {
      __result.arguments.put("noteId", "");
    }
    if (bundle.containsKey("notificationType")) {
      String notificationType;
      notificationType = bundle.getString("notificationType");
      if (notificationType == null) {
        throw new IllegalArgumentException("Argument \"notificationType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("notificationType", notificationType);
    } else {
      __result.arguments.put("notificationType", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MainFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MainFragmentArgs __result = new MainFragmentArgs();
    if (savedStateHandle.contains("mediaId")) {
      String mediaId;
      // The generic get is cast when assigned to String, so a stored value of another type throws
      // ClassCastException here, not the IllegalArgumentException below.
      mediaId = savedStateHandle.get("mediaId");
      if (mediaId == null) {
        throw new IllegalArgumentException("Argument \"mediaId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mediaId", mediaId);
    } else {
      __result.arguments.put("mediaId", "");
    }
    if (savedStateHandle.contains("mediaType")) {
      String mediaType;
      mediaType = savedStateHandle.get("mediaType");
      if (mediaType == null) {
        throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mediaType", mediaType);
    } else {
      __result.arguments.put("mediaType", "");
    }
    if (savedStateHandle.contains("mediaTitle")) {
      String mediaTitle;
      mediaTitle = savedStateHandle.get("mediaTitle");
      if (mediaTitle == null) {
        throw new IllegalArgumentException("Argument \"mediaTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mediaTitle", mediaTitle);
    } else {
      __result.arguments.put("mediaTitle", "");
    }
    if (savedStateHandle.contains("meditationId")) {
      String meditationId;
      meditationId = savedStateHandle.get("meditationId");
      if (meditationId == null) {
        throw new IllegalArgumentException("Argument \"meditationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("meditationId", meditationId);
    } else {
      __result.arguments.put("meditationId", "");
    }
    if (savedStateHandle.contains("noteId")) {
      String noteId;
      noteId = savedStateHandle.get("noteId");
      if (noteId == null) {
        throw new IllegalArgumentException("Argument \"noteId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("noteId", noteId);
    } else {
      __result.arguments.put("noteId", "");
    }
    if (savedStateHandle.contains("notificationType")) {
      String notificationType;
      notificationType = savedStateHandle.get("notificationType");
      if (notificationType == null) {
        throw new IllegalArgumentException("Argument \"notificationType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("notificationType", notificationType);
    } else {
      __result.arguments.put("notificationType", "");
    }
    return __result;
  }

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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch is reached only for a map filled by a Builder that skipped this key, since
    // parsed instances hold every key.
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("mediaId")) {
      String mediaId = (String) arguments.get("mediaId");
      __result.set("mediaId", mediaId);
    } else {
      __result.set("mediaId", "");
    }
    if (arguments.containsKey("mediaType")) {
      String mediaType = (String) arguments.get("mediaType");
      __result.set("mediaType", mediaType);
    } else {
      __result.set("mediaType", "");
    }
    if (arguments.containsKey("mediaTitle")) {
      String mediaTitle = (String) arguments.get("mediaTitle");
      __result.set("mediaTitle", mediaTitle);
    } else {
      __result.set("mediaTitle", "");
    }
    if (arguments.containsKey("meditationId")) {
      String meditationId = (String) arguments.get("meditationId");
      __result.set("meditationId", meditationId);
    } else {
      __result.set("meditationId", "");
    }
    if (arguments.containsKey("noteId")) {
      String noteId = (String) arguments.get("noteId");
      __result.set("noteId", noteId);
    } else {
      __result.set("noteId", "");
    }
    if (arguments.containsKey("notificationType")) {
      String notificationType = (String) arguments.get("notificationType");
      __result.set("notificationType", notificationType);
    } else {
      __result.set("notificationType", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Uses a getClass comparison rather than instanceof, so an instance of a subclass is never
    // equal to an instance of this class.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MainFragmentArgs that = (MainFragmentArgs) object;
    if (arguments.containsKey("mediaId") != that.arguments.containsKey("mediaId")) {
      return false;
    }
    // A getter value is null only when its key is absent, and the presence check above has already
    // required both sides to agree on that.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and folds in each value with multiplier 31, counting a null value as 0. With all
    // six values empty or all absent, every term adds 0, giving 31^6 = 887503681. The two cases
    // share a hash, but equals still tells them apart by key presence.
    int result = 1;
    result = 31 * result + (getMediaId() != null ? getMediaId().hashCode() : 0);
    result = 31 * result + (getMediaType() != null ? getMediaType().hashCode() : 0);
    result = 31 * result + (getMediaTitle() != null ? getMediaTitle().hashCode() : 0);
    result = 31 * result + (getMeditationId() != null ? getMeditationId().hashCode() : 0);
    result = 31 * result + (getNoteId() != null ? getNoteId().hashCode() : 0);
    result = 31 * result + (getNotificationType() != null ? getNotificationType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the getter values, so an absent key shows as null and an empty one as nothing after
    // the equals sign.
    return "MainFragmentArgs{"
        + "mediaId=" + getMediaId()
        + ", mediaType=" + getMediaType()
        + ", mediaTitle=" + getMediaTitle()
        + ", meditationId=" + getMeditationId()
        + ", noteId=" + getNoteId()
        + ", notificationType=" + getNotificationType()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MainFragmentArgs original) {
      // Copies the entries into this builder's own map, so setters here don't change the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MainFragmentArgs build() {
      // The private constructor copies the map, so the builder can keep changing and be reused for
      // more builds.
      MainFragmentArgs __result = new MainFragmentArgs(arguments);
      return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMediaId(@NonNull String mediaId) {
      if (mediaId == null) {
        throw new IllegalArgumentException("Argument \"mediaId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaId", mediaId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMediaType(@NonNull String mediaType) {
      if (mediaType == null) {
        throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaType", mediaType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMediaTitle(@NonNull String mediaTitle) {
      if (mediaTitle == null) {
        throw new IllegalArgumentException("Argument \"mediaTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaTitle", mediaTitle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMeditationId(@NonNull String meditationId) {
      if (meditationId == null) {
        throw new IllegalArgumentException("Argument \"meditationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meditationId", meditationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNoteId(@NonNull String noteId) {
      if (noteId == null) {
        throw new IllegalArgumentException("Argument \"noteId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("noteId", noteId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNotificationType(@NonNull String notificationType) {
      if (notificationType == null) {
        throw new IllegalArgumentException("Argument \"notificationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notificationType", notificationType);
      return this;
    }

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
  }
}
