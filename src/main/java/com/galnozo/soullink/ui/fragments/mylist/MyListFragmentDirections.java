/*
 * Builds the navigation action to the all-files list, packing the required media type into the
 * argument bundle that the target screen reads back.
 */
package com.galnozo.soullink.ui.fragments.mylist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

import java.util.HashMap;

/**
 * Navigation out of the my-list screen that carries arguments: the all-files list for one media
 * type. "type" is required and may not be null.
 */
public class MyListFragmentDirections {
  /**
   * Private so the class is used only through its static factory method.
   */
  private MyListFragmentDirections() {
  }

  @NonNull
  public static ActionMyListFragmentToMyListAllFilesFragment actionMyListFragmentToMyListAllFilesFragment(
      @NonNull String type) {
    return new ActionMyListFragmentToMyListAllFilesFragment(type);
  }

  public static class ActionMyListFragmentToMyListAllFilesFragment implements NavDirections {
    /**
     * Holds the argument values by name until getArguments copies them into a Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionMyListFragmentToMyListAllFilesFragment(@NonNull String type) {
      // Checked at run time as well, because the annotation alone does not stop a null from a
      // caller.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true, because the constructor stores "type".
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation graph resolves this action id to the all-files destination.
      return R.id.action_myListFragment_to_myListAllFilesFragment;
    }
  }
}
