/*
 * Gives typed access to the child views of the dialog_confirmation_2_alert layout: two
 * CustomButtons, a cancel TextView, and a title and a message TextView. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up every required child in a fixed
 * order and stops at the first one it cannot find, throwing an exception that names that id. Only
 * when all five are found does it construct the binding, whose getRoot returns the same view bind
 * received.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.button.CustomButton;

public final class DialogConfirmation2AlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final CustomButton buttonFirst;

  @NonNull
  public final CustomButton buttonSecond;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private DialogConfirmation2AlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCancel, @NonNull CustomButton buttonFirst,
      @NonNull CustomButton buttonSecond, @NonNull TextView textViewMessage,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmation2AlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built with no layout params taken from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmation2AlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it. Attaching
    // is done separately below, so one path serves both values of attachToParent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_confirmation_2_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmation2AlertBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and reaches the exception, with id still holding
    // the lookup that failed. For example, if buttonSecond is absent, buttonCancel and buttonFirst
    // are found first and id ends as R.id.buttonSecond.
    missingId: {
      id = R.id.buttonCancel;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when nothing matches.
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonFirst;
      CustomButton buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = R.id.buttonSecond;
      CustomButton buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here even after every child was found.
      return new DialogConfirmation2AlertBinding((ConstraintLayout) rootView, buttonCancel,
          buttonFirst, buttonSecond, textViewMessage, textViewTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
