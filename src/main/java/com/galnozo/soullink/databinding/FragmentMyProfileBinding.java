/*
 * Holds typed references to the views of the fragment_my_profile layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or the inherited three-argument bind, both keyed
 * on R.layout.fragment_my_profile. Each returns a FragmentMyProfileBinding whose final fields a
 * concrete subclass filled through the protected constructor. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() into the component-taking overloads, so every path funnels
 * through those. Callers then read the public fields to reach views directly instead of searching
 * the tree by id.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.button.CustomButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that finding the views and running bindings happen in a subclass such as
 * FragmentMyProfileBindingImpl; this class fixes only the field set, the constructor contract and
 * the factory entry points.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so a binding instance
   * stays tied to one inflated view tree; inflating again yields a new binding rather than
   * updating these references.
   */
  public final BarChart barChart;

  public final CustomButton buttonCreateAchievement;

  public final CustomButton buttonLoginGuest;

  public final CustomButton buttonLogout;

  public final ConstraintLayout constraintLayoutComplete;

  public final ConstraintLayout constraintLayoutCurrent;

  public final ConstraintLayout constraintLayoutForGuest;

  public final ConstraintLayout constraintLayoutLongest;

  public final ConstraintLayout constraintLayoutMeditationChart;

  public final ConstraintLayout constraintLayoutMeditationStats;

  public final ConstraintLayout constraintLayoutMeditationStreaks;

  public final ConstraintLayout constraintLayoutMeditationTimer;

  public final ConstraintLayout constraintLayoutProfile;

  /**
   * Unlike the other fields, which are descendants looked up by id, this one receives slot 0 of
   * the subclass's bindings array, the view whose tag is cleared and which is handed to setRootTag
   * there.
   */
  public final ConstraintLayout constraintLayoutProfileContainer;

  public final ConstraintLayout constraintLayoutTotal;

  public final ConstraintLayout constraintLogout;

  public final TextView editDailyGoal;

  public final TextView emptyChartData;

  public final ImageView imageViewCross;

  public final ImageView imageViewFullTimer;

  public final CircleImageView imageViewGuestMyProfile;

  public final CircleImageView imageViewMyProfile;

  public final CircleImageView imageViewProfile;

  public final LineChart lineChart;

  public final NestedScrollView nestedScrollView;

  public final ProgressBar progressBarCircle;

  public final RecyclerView recycleViewAchievement;

  public final RecyclerView recycleViewGuestProfileMenu;

  public final RecyclerView recycleViewProfileMenu;

  public final View separatorStats;

  public final View separatorStreaks;

  public final TextView textViewAchieveGoal;

  public final TextView textViewAchievement;

  public final TextView textViewAchievementCount;

  public final TextView textViewBottomUserEmail;

  public final TextView textViewCompleteSession;

  public final TextView textViewCompleteSessionCount;

  public final TextView textViewCurrentStreaks;

  public final TextView textViewCurrentStreaksCount;

  public final TextView textViewEditAccount;

  public final TextView textViewGuestLoginAccount;

  public final TextView textViewGuestSignupMessage;

  public final TextView textViewGuestWelcome;

  public final TextView textViewHeaderTitle;

  public final TextView textViewLoggedIn;

  public final TextView textViewLongestStreak;

  public final TextView textViewLongestStreakCount;

  public final TextView textViewMeditationAverage;

  public final TextView textViewMeditationDay;

  public final TextView textViewMeditationMinutes;

  public final TextView textViewMinutes;

  public final TextView textViewStatistics;

  public final TextView textViewStatisticsDuration;

  public final TextView textViewStreaks;

  public final TextView textViewTotalGoal;

  public final TextView textViewTotalMinutes;

  public final TextView textViewUserEmail;

  public final TextView textViewUserName;

  public final View viewSeparatorSettings;

  /**
   * Takes the component, root view and observed-field count for the base class, then one argument
   * per view in alphabetical field order. A subclass must pass views in exactly this order: many
   * arguments share a type (TextView, ConstraintLayout), so a swap would compile and silently wire
   * the wrong view to a field.
   */
  protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, CustomButton buttonCreateAchievement, CustomButton buttonLoginGuest,
      CustomButton buttonLogout, ConstraintLayout constraintLayoutComplete,
      ConstraintLayout constraintLayoutCurrent, ConstraintLayout constraintLayoutForGuest,
      ConstraintLayout constraintLayoutLongest, ConstraintLayout constraintLayoutMeditationChart,
      ConstraintLayout constraintLayoutMeditationStats,
      ConstraintLayout constraintLayoutMeditationStreaks,
      ConstraintLayout constraintLayoutMeditationTimer, ConstraintLayout constraintLayoutProfile,
      ConstraintLayout constraintLayoutProfileContainer, ConstraintLayout constraintLayoutTotal,
      ConstraintLayout constraintLogout, TextView editDailyGoal, TextView emptyChartData,
      ImageView imageViewCross, ImageView imageViewFullTimer,
      CircleImageView imageViewGuestMyProfile, CircleImageView imageViewMyProfile,
      CircleImageView imageViewProfile, LineChart lineChart, NestedScrollView nestedScrollView,
      ProgressBar progressBarCircle, RecyclerView recycleViewAchievement,
      RecyclerView recycleViewGuestProfileMenu, RecyclerView recycleViewProfileMenu,
      View separatorStats, View separatorStreaks, TextView textViewAchieveGoal,
      TextView textViewAchievement, TextView textViewAchievementCount,
      TextView textViewBottomUserEmail, TextView textViewCompleteSession,
      TextView textViewCompleteSessionCount, TextView textViewCurrentStreaks,
      TextView textViewCurrentStreaksCount, TextView textViewEditAccount,
      TextView textViewGuestLoginAccount, TextView textViewGuestSignupMessage,
      TextView textViewGuestWelcome, TextView textViewHeaderTitle, TextView textViewLoggedIn,
      TextView textViewLongestStreak, TextView textViewLongestStreakCount,
      TextView textViewMeditationAverage, TextView textViewMeditationDay,
      TextView textViewMeditationMinutes, TextView textViewMinutes, TextView textViewStatistics,
      TextView textViewStatisticsDuration, TextView textViewStreaks, TextView textViewTotalGoal,
      TextView textViewTotalMinutes, TextView textViewUserEmail, TextView textViewUserName,
      View viewSeparatorSettings) {
    // _localFieldCount sizes the base class's table of observed fields;
    // FragmentMyProfileBindingImpl passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.buttonCreateAchievement = buttonCreateAchievement;
    this.buttonLoginGuest = buttonLoginGuest;
    this.buttonLogout = buttonLogout;
    this.constraintLayoutComplete = constraintLayoutComplete;
    this.constraintLayoutCurrent = constraintLayoutCurrent;
    this.constraintLayoutForGuest = constraintLayoutForGuest;
    this.constraintLayoutLongest = constraintLayoutLongest;
    this.constraintLayoutMeditationChart = constraintLayoutMeditationChart;
    this.constraintLayoutMeditationStats = constraintLayoutMeditationStats;
    this.constraintLayoutMeditationStreaks = constraintLayoutMeditationStreaks;
    this.constraintLayoutMeditationTimer = constraintLayoutMeditationTimer;
    this.constraintLayoutProfile = constraintLayoutProfile;
    this.constraintLayoutProfileContainer = constraintLayoutProfileContainer;
    this.constraintLayoutTotal = constraintLayoutTotal;
    this.constraintLogout = constraintLogout;
    this.editDailyGoal = editDailyGoal;
    this.emptyChartData = emptyChartData;
    this.imageViewCross = imageViewCross;
    this.imageViewFullTimer = imageViewFullTimer;
    this.imageViewGuestMyProfile = imageViewGuestMyProfile;
    this.imageViewMyProfile = imageViewMyProfile;
    this.imageViewProfile = imageViewProfile;
    this.lineChart = lineChart;
    this.nestedScrollView = nestedScrollView;
    this.progressBarCircle = progressBarCircle;
    this.recycleViewAchievement = recycleViewAchievement;
    this.recycleViewGuestProfileMenu = recycleViewGuestProfileMenu;
    this.recycleViewProfileMenu = recycleViewProfileMenu;
    this.separatorStats = separatorStats;
    this.separatorStreaks = separatorStreaks;
    this.textViewAchieveGoal = textViewAchieveGoal;
    this.textViewAchievement = textViewAchievement;
    this.textViewAchievementCount = textViewAchievementCount;
    this.textViewBottomUserEmail = textViewBottomUserEmail;
    this.textViewCompleteSession = textViewCompleteSession;
    this.textViewCompleteSessionCount = textViewCompleteSessionCount;
    this.textViewCurrentStreaks = textViewCurrentStreaks;
    this.textViewCurrentStreaksCount = textViewCurrentStreaksCount;
    this.textViewEditAccount = textViewEditAccount;
    this.textViewGuestLoginAccount = textViewGuestLoginAccount;
    this.textViewGuestSignupMessage = textViewGuestSignupMessage;
    this.textViewGuestWelcome = textViewGuestWelcome;
    this.textViewHeaderTitle = textViewHeaderTitle;
    this.textViewLoggedIn = textViewLoggedIn;
    this.textViewLongestStreak = textViewLongestStreak;
    this.textViewLongestStreakCount = textViewLongestStreakCount;
    this.textViewMeditationAverage = textViewMeditationAverage;
    this.textViewMeditationDay = textViewMeditationDay;
    this.textViewMeditationMinutes = textViewMeditationMinutes;
    this.textViewMinutes = textViewMinutes;
    this.textViewStatistics = textViewStatistics;
    this.textViewStatisticsDuration = textViewStatisticsDuration;
    this.textViewStreaks = textViewStreaks;
    this.textViewTotalGoal = textViewTotalGoal;
    this.textViewTotalMinutes = textViewTotalMinutes;
    this.textViewUserEmail = textViewUserEmail;
    this.textViewUserName = textViewUserName;
    this.viewSeparatorSettings = viewSeparatorSettings;
  }

  /**
   * Uses the process-wide default component. With attachToRoot false, root only supplies layout
   * parameters and the caller must add getRoot() to a parent itself; with true, the inflated tree
   * is added to root immediately.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_profile and returns the binding created for
    // that layout; the explicit type argument lets the result come back as
    // FragmentMyProfileBinding without a cast.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so layout parameters on the layout's root element have no
   * parent to apply against until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false, matching the detached behaviour of the overload above.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
  }

  /**
   * Wraps a view that already holds the inflated fragment_my_profile layout, for example one
   * inflated by some other inflater, using the default component.
   */
  public static FragmentMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for R.layout.fragment_my_profile on this view and
    // returns it as ViewDataBinding; the cast holds because that layout's binding is of this type.
    return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
  }
}
