/*
 * Exposes the three views of item_meditation_days_reminder as final fields: a ConstraintLayout, an
 * ImageView and an AppCompatTextView. The static inflate overloads build the tree from that
 * layout, and bind wraps a tree that already exists. The overloads that use the default component
 * delegate to the deprecated ones that take an explicit component, and those call ViewDataBinding
 * with R.layout.item_meditation_days_reminder. ItemMeditationDaysReminderBindingImpl supplies the
 * views through the protected constructor.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public abstract class ItemMeditationDaysReminderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutTime;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final AppCompatTextView textViewDays;

  /**
   * The fields are final and set only here, so a binding stays tied to the tree it was built for.
   */
  protected ItemMeditationDaysReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutTime, ImageView imageViewBack,
      AppCompatTextView textViewDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutTime = constraintLayoutTime;
    this.imageViewBack = imageViewBack;
    this.textViewDays = textViewDays;
  }

  @NonNull
  public static ItemMeditationDaysReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pulls the default component from DataBindingUtil before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeditationDaysReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the inflated tree is added to it, otherwise root at
    // most gives layout parameters.
    return ViewDataBinding.<ItemMeditationDaysReminderBinding>inflateInternal(inflater, R.layout.item_meditation_days_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeditationDaysReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeditationDaysReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached.
    return ViewDataBinding.<ItemMeditationDaysReminderBinding>inflateInternal(inflater, R.layout.item_meditation_days_reminder, null, false, component);
  }

  public static ItemMeditationDaysReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeditationDaysReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a tree inflated from item_meditation_days_reminder, because the cast requires
    // that binding type.
    return (ItemMeditationDaysReminderBinding)bind(component, view, R.layout.item_meditation_days_reminder);
  }
}
