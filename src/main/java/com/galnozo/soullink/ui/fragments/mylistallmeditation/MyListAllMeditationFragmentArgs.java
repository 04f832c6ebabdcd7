package com.galnozo.soullink.ui.fragments.mylistallmeditation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the all-meditations list. "type" is the shown title of its collection; it is
 * required and may not be null. navArgs() reads it through fromBundle.
 */
public class MyListAllMeditationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MyListAllMeditationFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MyListAllMeditationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MyListAllMeditationFragmentArgs __result = new MyListAllMeditationFragmentArgs();
    bundle.setClassLoader(MyListAllMeditationFragmentArgs.class.getClassLoader());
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getType() {
    return (String) arguments.get("type");
  }
}
