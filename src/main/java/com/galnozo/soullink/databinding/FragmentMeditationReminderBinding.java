/*
 * Wraps the fragment_meditation_reminder views, which are a toolbar, a RecyclerView, an
 * empty-state text view and an add button, in final typed fields. The static factories inflate
 * R.layout.fragment_meditation_reminder or bind an inflated root. The overloads without a
 * component supply DataBindingUtil's default one, and all paths end in ViewDataBinding, which
 * creates the concrete binding and hands the found views to the constructor.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleProfile;
import com.galnozo.soullink.custom.views.button.CustomButton;

/**
 * Typed holder for the views of R.layout.fragment_meditation_reminder. Each field is set once by the constructor.
 */
public abstract class FragmentMeditationReminderBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonAddReminder;

  @NonNull
  public final RecyclerView recyclerViewReminders;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final BackTitleProfile toolBar;

  /**
   * Each view arrives already found and is stored once. _localFieldCount is passed on so the base
   * class knows how many observed fields to set up.
   */
  protected FragmentMeditationReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton buttonAddReminder,
      RecyclerView recyclerViewReminders,
      TextView textViewEmpty,
      BackTitleProfile toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddReminder = buttonAddReminder;
    this.recyclerViewReminders = recyclerViewReminders;
    this.textViewEmpty = textViewEmpty;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentMeditationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards with the same root and attachToRoot values.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeditationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class. Whether the view joins root follows attachToRoot, in
    // the same way as in LayoutInflater.
    return ViewDataBinding.<FragmentMeditationReminderBinding>inflateInternal(inflater, R.layout.fragment_meditation_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeditationReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeditationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root that has no parent layout parameters.
    return ViewDataBinding.<FragmentMeditationReminderBinding>inflateInternal(inflater, R.layout.fragment_meditation_reminder, null, false, component);
  }

  @NonNull
  public static FragmentMeditationReminderBinding bind(@NonNull View view) {
    // Expects the root of a fragment_meditation_reminder tree that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeditationReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over the existing tree and casts it to the abstract type.
    return (FragmentMeditationReminderBinding)bind(component, view, R.layout.fragment_meditation_reminder);
  }
}
