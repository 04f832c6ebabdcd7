/*
 * Gives final, typed references to the four views of item_meditation_reminder: imageViewDelete,
 * the ConstraintLayout layoutMenuIcon, and the TextViews textViewDays and textViewTime. The
 * inflate overloads build a tree from R.layout.item_meditation_reminder, and bind wraps a tree
 * already built from that layout. The overloads without a component supply DataBindingUtil's
 * default and delegate to the deprecated forms. A subclass passes the found views to the protected
 * constructor.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

/**
 * Declares views and factories only; finding views and rebinding are left to a subclass.
 */
public abstract class ItemMeditationReminderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final ConstraintLayout layoutMenuIcon;

  @NonNull
  public final TextView textViewDays;

  @NonNull
  public final TextView textViewTime;

  /**
   * Views arrive in alphabetical order of field name, and each field is set once.
   */
  protected ItemMeditationReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewDelete, ConstraintLayout layoutMenuIcon,
      TextView textViewDays, TextView textViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewDelete = imageViewDelete;
    this.layoutMenuIcon = layoutMenuIcon;
    this.textViewDays = textViewDays;
    this.textViewTime = textViewTime;
  }

  @NonNull
  public static ItemMeditationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeditationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree; with true the tree joins root.
    return ViewDataBinding.<ItemMeditationReminderBinding>inflateInternal(inflater, R.layout.item_meditation_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeditationReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeditationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, matching the two-argument form.
    return ViewDataBinding.<ItemMeditationReminderBinding>inflateInternal(inflater, R.layout.item_meditation_reminder, null, false, component);
  }

  public static ItemMeditationReminderBinding bind(@NonNull View view) {
    // Wraps an already inflated tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeditationReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a tree inflated from item_meditation_reminder.
    return (ItemMeditationReminderBinding)bind(component, view, R.layout.item_meditation_reminder);
  }
}
