/*
 * Builds navigation requests for leaving the explore screen. Four targets take no arguments and
 * use ActionOnlyNavDirections with a fixed action id. The show-all screen needs a type string and
 * an isFromTutorial flag, which ActionExploreFragmentToExploreShowAllFragment keeps in a map and
 * copies into a Bundle when the NavController asks for its arguments.
 */
package com.galnozo.soullink.ui.fragments.explore;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnozo.soullink.R;

import java.util.HashMap;

public class ExploreFragmentDirections {
  private ExploreFragmentDirections() {
  }

  public static NavDirections actionExploreFragmentToNavGraphMeditationDetail() {
    return new ActionOnlyNavDirections(R.id.action_exploreFragment_to_nav_graph_meditation_detail);
  }

  public static NavDirections actionExploreFragmentToNavGraphMediaDetail() {
    return new ActionOnlyNavDirections(R.id.action_exploreFragment_to_nav_graph_media_detail);
  }

  public static NavDirections actionExploreFragmentToMeditationDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_exploreFragment_to_meditationDetailsFragment);
  }

  /**
   * Both arguments are required up front. The returned object's setters can change them before
   * navigating, and they reject a null type just as the constructor does.
   */
  public static ActionExploreFragmentToExploreShowAllFragment actionExploreFragmentToExploreShowAllFragment(
      String type, boolean isFromTutorial) {
    return new ActionExploreFragmentToExploreShowAllFragment(type, isFromTutorial);
  }

  public static NavDirections actionExploreFragmentToExploreSuggestedAllFragment() {
    return new ActionOnlyNavDirections(R.id.action_exploreFragment_to_exploreSuggestedAllFragment);
  }

  public static class ActionExploreFragmentToExploreShowAllFragment implements NavDirections {
    /**
     * A raw map keyed by argument name, holding boxed values: a String under "type" and a Boolean
     * under "isFromTutorial". The getters cast them back.
     */
    private final HashMap arguments = new HashMap();

    private ActionExploreFragmentToExploreShowAllFragment(String type,
        boolean isFromTutorial) {
      // The exception is thrown before either value is stored, so no instance ever exists with a
      // null type.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      this.arguments.put("isFromTutorial", isFromTutorial);
    }

    /**
     * Returns this so calls can be chained, e.g.
     * actionExploreFragmentToExploreShowAllFragment("x", false).setIsFromTutorial(true).
     */
    public ActionExploreFragmentToExploreShowAllFragment setType(String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    public ActionExploreFragmentToExploreShowAllFragment setIsFromTutorial(boolean isFromTutorial) {
      this.arguments.put("isFromTutorial", isFromTutorial);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Only keys present in the map are copied. The constructor stores both keys and nothing
      // removes them, so the Bundle always holds "type" and "isFromTutorial".
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __outBundle.putString("type", type);
      }
      if (arguments.containsKey("isFromTutorial")) {
        boolean isFromTutorial = (boolean) arguments.get("isFromTutorial");
        __outBundle.putBoolean("isFromTutorial", isFromTutorial);
      }
      return __outBundle;
    }

    public String getType() {
      return (String) arguments.get("type");
    }

    public boolean getIsFromTutorial() {
      return (boolean) arguments.get("isFromTutorial");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionExploreFragmentToExploreShowAllFragment that = (ActionExploreFragmentToExploreShowAllFragment) object;
      // Key presence is compared before values. After that, the type, the flag and the action id
      // must all match.
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (arguments.containsKey("isFromTutorial") != that.arguments.containsKey("isFromTutorial")) {
        return false;
      }
      if (getIsFromTutorial() != that.getIsFromTutorial()) {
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
      // Uses the usual 31-multiplier combination. For example, a null type with isFromTutorial
      // true and action id a gives 31*(31*(31*1+0)+1)+a = 29822+a.
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getIsFromTutorial() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionExploreFragmentToExploreShowAllFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", isFromTutorial=" + getIsFromTutorial()
          + "}";
    }

    @Override
    public int getActionId() {
      // This id is the same for every instance, so it adds the same amount to every hash and never
      // makes two instances of this class unequal.
      return R.id.action_exploreFragment_to_exploreShowAllFragment;
    }
  }
}
