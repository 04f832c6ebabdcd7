/*
 * Declares the typed view handles for the add-reminder screen and the static entry points that
 * inflate or attach its layout. Every inflate and bind overload ends in a library call keyed to
 * R.layout.fragment_add_reminder, and the result is cast to this type. The concrete subclass that
 * the library builds supplies the views through the protected constructor. The overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleProfile;
import com.galnozo.soullink.custom.views.button.CustomButton;

public abstract class FragmentAddReminderBinding extends ViewDataBinding {

  @NonNull
  public final CustomButton buttonAddReminder;

  @NonNull
  public final RecyclerView recyclerViewDays;

  @NonNull
  public final AppCompatTextView textViewAddReminderDescription;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final BackTitleProfile toolBar;

  @NonNull
  public final View viewPickerBackground;

  /**
   * Stores each view exactly as passed. The fields are final, so the handles cannot be swapped
   * after construction, and _localFieldCount tells the base class how many observable fields to
   * watch.
   */
  protected FragmentAddReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       CustomButton buttonAddReminder, RecyclerView recyclerViewDays,
                                       AppCompatTextView textViewAddReminderDescription, TimePicker timePicker,
                                       BackTitleProfile toolBar, View viewPickerBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddReminder = buttonAddReminder;
    this.recyclerViewDays = recyclerViewDays;
    this.textViewAddReminderDescription = textViewAddReminderDescription;
    this.timePicker = timePicker;
    this.toolBar = toolBar;
    this.viewPickerBackground = viewPickerBackground;
  }

  @NonNull
  public static FragmentAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root and attachToRoot behave as in LayoutInflater.inflate, so
    // with attachToRoot false the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAddReminderBinding)ViewDataBinding.<FragmentAddReminderBinding>inflateInternal(inflater, R.layout.fragment_add_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is detached and gets no
    // parent layout parameters.
    return (FragmentAddReminderBinding)ViewDataBinding.<FragmentAddReminderBinding>inflateInternal(inflater, R.layout.fragment_add_reminder, null, false, component);
  }

  @NonNull
  public static FragmentAddReminderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddReminderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddReminderBinding)bind(component, view, R.layout.fragment_add_reminder);
  }
}
