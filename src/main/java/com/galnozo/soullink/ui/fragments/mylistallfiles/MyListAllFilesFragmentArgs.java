/*
 * Reads the media type out of the screen's argument bundle and exposes it through getType.
 */
package com.galnozo.soullink.ui.fragments.mylistallfiles;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the all-files list of one media type. "type" is required and may not be null.
 * navArgs() reads it through fromBundle.
 */
public class MyListAllFilesFragmentArgs implements NavArgs {
  /**
   * Holds the values read from the bundle, keyed by argument name.
   */
  private final HashMap arguments = new HashMap();

  private MyListAllFilesFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MyListAllFilesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MyListAllFilesFragmentArgs __result = new MyListAllFilesFragmentArgs();
    // Sets the class loader on the bundle before any value is read from it.
    bundle.setClassLoader(MyListAllFilesFragmentArgs.class.getClassLoader());
    // A bundle without "type" throws below, because this argument has no default value.
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      // A present key mapped to null is rejected as well, so getType never returns null.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getType() {
    // fromBundle is the only way to construct this class, and it stores "type" or throws, so the
    // value is always set.
    return (String) arguments.get("type");
  }
}
