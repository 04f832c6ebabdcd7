/*
 * Gives typed access to the dialog_confirmation_alert layout's cancel text, OK button, title and
 * message. The inflate overloads produce a root view and pass it to bind. bind resolves the four
 * children in order, throws at the first absent id, and otherwise wraps them together with the
 * root in one immutable instance.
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

public final class DialogConfirmationAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final CustomButton buttonOk;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Reachable only through bind, so all four view arguments have already been checked for null.
   */
  private DialogConfirmationAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCancel, @NonNull CustomButton buttonOk,
      @NonNull TextView textViewMessage, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent. The explicit addView below then attaches it only on request, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirmation_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationAlertBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks here with id naming that view. If buttonOk is missing, only
    // buttonCancel has been found and the message reports buttonOk.
    missingId: {
      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      // The declared local type fixes what findChildViewById returns, so a view under this id that
      // is not a CustomButton fails with ClassCastException on assignment rather than returning
      // null.
      CustomButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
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

      // Requires the layout root to be a ConstraintLayout, matching getRoot's return type.
      return new DialogConfirmationAlertBinding((ConstraintLayout) rootView, buttonCancel, buttonOk,
          textViewMessage, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name of the last id attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
