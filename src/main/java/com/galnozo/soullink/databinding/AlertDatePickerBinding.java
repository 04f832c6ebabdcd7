/*
 * Binds alert_date_picker: a ConstraintLayout root with a cancel TextView, a done CustomButton and
 * a DatePicker. Inflating a new tree and wrapping an existing one both pass through bind. bind
 * resolves the three children in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.button.CustomButton;

public final class AlertDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final CustomButton buttonDone;

  @NonNull
  public final DatePicker datePickerView;

  /**
   * Private, and bind is its only caller, so each field is non-null once an instance exists.
   */
  private AlertDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCancel, @NonNull CustomButton buttonDone,
      @NonNull DatePicker datePickerView) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.datePickerView = datePickerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the result is the layout's own root and not the
    // parent. Attaching is left to addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.alert_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDatePickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // Order: buttonCancel, buttonDone, datePickerView. For example, if buttonCancel is present but
    // buttonDone is absent, id is R.id.buttonDone when the block exits, and datePickerView is
    // never looked up.
    missingId: {
      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonDone;
      CustomButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.datePickerView;
      // A view under this id that is not a DatePicker throws ClassCastException at this assignment
      // instead of breaking out.
      DatePicker datePickerView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerView == null) {
        break missingId;
      }

      // The root is cast after all three lookups pass. A root of another type throws
      // ClassCastException here.
      return new AlertDatePickerBinding((ConstraintLayout) rootView, buttonCancel, buttonDone,
          datePickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
