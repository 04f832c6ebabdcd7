/*
 * Builds the navigation directions that CreateFragment uses with a NavController, with one static
 * factory per action. Five actions take no arguments and are wrapped in ActionOnlyNavDirections
 * that holds only the action id. The action to MyListShowAllFragment needs a "type" string, so it
 * returns the nested class instead. That class keeps the value in a map and copies it into a
 * Bundle whenever navigation asks for the arguments.
 */
package com.galnozo.soullink.ui.fragments.create;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

import java.util.HashMap;

public class CreateFragmentDirections {
  /**
   * Private because the class only holds static factories and is never instantiated.
   */
  private CreateFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCreateFragmentToNavGraphMeditationDetail() {
    // Carries only the action id, so the destination receives no arguments from this action.
    return new ActionOnlyNavDirections(R.id.action_createFragment_to_nav_graph_meditation_detail);
  }

  @NonNull
  public static NavDirections actionCreateFragmentToNavGraphMediaDetail() {
    return new ActionOnlyNavDirections(R.id.action_createFragment_to_nav_graph_media_detail);
  }

  @NonNull
  public static NavDirections actionCreateFragmentToNavGraphAddNote() {
    return new ActionOnlyNavDirections(R.id.action_createFragment_to_nav_graph_add_note);
  }

  @NonNull
  public static NavDirections actionCreateFragmentToMeditationPlayerFragment() {
    return new ActionOnlyNavDirections(R.id.action_createFragment_to_meditationPlayerFragment);
  }

  @NonNull
  public static NavDirections actionCreateFragmentToFilesPlayerFragment() {
    return new ActionOnlyNavDirections(R.id.action_createFragment_to_filesPlayerFragment);
  }

  /**
   * "type" is required, so it is a parameter here rather than an optional setter; passing null
   * makes the constructor throw IllegalArgumentException.
   */
  @NonNull
  public static ActionCreateFragmentToMyListShowAllFragment actionCreateFragmentToMyListShowAllFragment(
      @NonNull String type) {
    return new ActionCreateFragmentToMyListShowAllFragment(type);
  }

  public static class ActionCreateFragmentToMyListShowAllFragment implements NavDirections {
    /**
     * Raw map from argument name to value. Only the constructor and setType write to it, and both
     * store non-null Strings, so the String casts below hold.
     */
    private final HashMap arguments = new HashMap();

    private ActionCreateFragmentToMyListShowAllFragment(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @NonNull
    public ActionCreateFragmentToMyListShowAllFragment setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a setType made after construction shows up in the
      // next navigation. The key is present here because the constructor always stores it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
      return (String) arguments.get("type");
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
      ActionCreateFragmentToMyListShowAllFragment that = (ActionCreateFragmentToMyListShowAllFragment) object;
      // Both objects must hold the same type and carry the same action id to be equal.
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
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
      // Worked example: with a null type the result is 31 * (31 * 1 + 0) + actionId, which is 961
      // plus the action id. Equal objects share type and action id, so they hash alike.
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCreateFragmentToMyListShowAllFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_createFragment_to_myListShowAllFragment;
    }
  }
}
