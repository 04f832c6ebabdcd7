/*
 * Binds alert_message_layout: a ConstraintLayout root with an OK CustomButton, an inner
 * ConstraintLayout and four TextViews for the title, cancel and two messages. A binding comes from
 * inflate or from bind on a root that is already inflated. bind performs six lookups in a fixed
 * order and throws a NullPointerException naming the first missing id, so a layout that only
 * partly matches never yields a binding.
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

public final class AlertMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton buttonOk;

  @NonNull
  public final ConstraintLayout constraintLayoutMessage;

  @NonNull
  public final TextView textLeftViewMessage;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, and bind is its only caller, so every field is non-null once constructed.
   */
  private AlertMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton buttonOk, @NonNull ConstraintLayout constraintLayoutMessage,
      @NonNull TextView textLeftViewMessage, @NonNull TextView textViewCancel,
      @NonNull TextView textViewMessage, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.constraintLayoutMessage = constraintLayoutMessage;
    this.textLeftViewMessage = textLeftViewMessage;
    this.textViewCancel = textViewCancel;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from its layout_ attributes and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root instead of the parent.
    // addView attaches it only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.alert_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMessageLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // For example, if buttonOk, constraintLayoutMessage and textLeftViewMessage are found but
    // textViewCancel is absent, id is R.id.textViewCancel when the block exits, and
    // textViewMessage and textViewTitle are never searched.
    missingId: {
      id = R.id.buttonOk;
      CustomButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMessage;
      // The search descends into nested groups, so views inside this inner ConstraintLayout are
      // still found by the later lookups.
      ConstraintLayout constraintLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMessage == null) {
        break missingId;
      }

      id = R.id.textLeftViewMessage;
      TextView textLeftViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textLeftViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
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

      // The root is cast only after the six lookups pass. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new AlertMessageLayoutBinding((ConstraintLayout) rootView, buttonOk,
          constraintLayoutMessage, textLeftViewMessage, textViewCancel, textViewMessage,
          textViewTitle);
    }
    // getResourceName turns the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
