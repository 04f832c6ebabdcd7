/*
 * Holds direct references to the thirteen identified views of the fragment_create_achievement
 * layout, so callers reach them as fields instead of looking each one up. A caller gets an
 * instance from an inflate overload, which builds the view tree and the binding together, or from
 * bind, which wraps a tree already inflated from this layout. Every overload ends in a
 * ViewDataBinding helper given R.layout.fragment_create_achievement. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass finds the
 * views and hands them to the protected constructor, and nothing reassigns the fields afterwards.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleProfile;
import com.galnozo.soullink.custom.views.achievementtype.AchievementTypeView;
import com.galnozo.soullink.custom.views.button.CustomButton;
import com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout;

public abstract class FragmentCreateAchievementBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonSaveAchievement;

  @NonNull
  public final ConstraintLayout constraintLayoutTypes;

  @NonNull
  public final Barrier customViewBarrier;

  @NonNull
  public final View divider;

  @NonNull
  public final SoulFilledTextInputLayout editTextViewAchievementName;

  @NonNull
  public final SoulFilledTextInputLayout editTextViewShortDescription;

  @NonNull
  public final RecyclerView recyclerViewAchievement;

  @NonNull
  public final TextView textViewNameAndDescription;

  @NonNull
  public final TextView textViewSelectTypeOfAchievement;

  @NonNull
  public final BackTitleProfile toolBar;

  @NonNull
  public final AchievementTypeView viewAverageMinutesMeditating;

  @NonNull
  public final AchievementTypeView viewConsistencyOfMeditations;

  @NonNull
  public final AchievementTypeView viewQuantityOfMeditations;

  /**
   * Stores each reference exactly as received. The parameters follow the field names
   * alphabetically, not their position in the layout, so a subclass must pass the views in this
   * exact order. _localFieldCount tells the base class how many observable fields it has to track
   * for change callbacks.
   */
  protected FragmentCreateAchievementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton buttonSaveAchievement,
      ConstraintLayout constraintLayoutTypes, Barrier customViewBarrier, View divider,
      SoulFilledTextInputLayout editTextViewAchievementName,
      SoulFilledTextInputLayout editTextViewShortDescription,
      RecyclerView recyclerViewAchievement, TextView textViewNameAndDescription,
      TextView textViewSelectTypeOfAchievement, BackTitleProfile toolBar,
      AchievementTypeView viewAverageMinutesMeditating,
      AchievementTypeView viewConsistencyOfMeditations,
      AchievementTypeView viewQuantityOfMeditations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSaveAchievement = buttonSaveAchievement;
    this.constraintLayoutTypes = constraintLayoutTypes;
    this.customViewBarrier = customViewBarrier;
    this.divider = divider;
    this.editTextViewAchievementName = editTextViewAchievementName;
    this.editTextViewShortDescription = editTextViewShortDescription;
    this.recyclerViewAchievement = recyclerViewAchievement;
    this.textViewNameAndDescription = textViewNameAndDescription;
    this.textViewSelectTypeOfAchievement = textViewSelectTypeOfAchievement;
    this.toolBar = toolBar;
    this.viewAverageMinutesMeditating = viewAverageMinutesMeditating;
    this.viewConsistencyOfMeditations = viewConsistencyOfMeditations;
    this.viewQuantityOfMeditations = viewQuantityOfMeditations;
  }

  /**
   * Inflates a fresh tree with the default binding component. When attachToRoot is false, root
   * only supplies layout parameters and the returned root view is not added to it.
   */
  @NonNull
  public static FragmentCreateAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared path for the two three- and four-argument inflate calls. inflateInternal inflates
   * R.layout.fragment_create_achievement with the given component and returns the binding created
   * for that tree.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateAchievementBinding>inflateInternal(inflater, R.layout.fragment_create_achievement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent-derived layout parameters until the
   * caller adds it to a container.
   */
  @NonNull
  public static FragmentCreateAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the four-argument form, but with root fixed to null and attachToRoot fixed to false.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateAchievementBinding>inflateInternal(inflater, R.layout.fragment_create_achievement, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component. The view
   * must be that layout's root.
   */
  public static FragmentCreateAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the base bind call is given this layout's id, which selects the
   * matching binding type.
   */
  @Deprecated
  public static FragmentCreateAchievementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreateAchievementBinding)bind(component, view, R.layout.fragment_create_achievement);
  }
}
