/*
 * Binds alert_forgot_layout: a ConstraintLayout root with an OK CustomButton, a logo ImageView,
 * title and description TextViews and a CustomTextView. Both inflate overloads delegate to bind.
 * bind checks the five children in a fixed order and constructs the binding only when all of them
 * are present. Otherwise it throws a NullPointerException whose message names the first id that
 * was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.button.CustomButton;
import com.galnozo.soullink.custom.views.textview.CustomTextView;

public final class AlertForgotLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton buttonOk;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final CustomTextView textViewTryAnotherEmail;

  private AlertForgotLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton buttonOk, @NonNull ImageView imageViewLogo,
      @NonNull TextView textViewDescription, @NonNull TextView textViewTitle,
      @NonNull CustomTextView textViewTryAnotherEmail) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.imageViewLogo = imageViewLogo;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.textViewTryAnotherEmail = textViewTryAnotherEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertForgotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout parameters, and the view
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertForgotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is what bind receives.
    // addView does the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.alert_forgot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertForgotLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // Order: buttonOk, imageViewLogo, textViewDescription, textViewTitle, textViewTryAnotherEmail.
    // For example, if only textViewTitle is missing, the first three lookups succeed, id becomes
    // R.id.textViewTitle, and the fifth lookup is skipped.
    missingId: {
      id = R.id.buttonOk;
      CustomButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewTryAnotherEmail;
      // The type comes from the variable. A view under this id that is not a CustomTextView throws
      // ClassCastException rather than counting as missing.
      CustomTextView textViewTryAnotherEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewTryAnotherEmail == null) {
        break missingId;
      }

      // The root is cast last. A root that is not a ConstraintLayout throws ClassCastException
      // even though every child was found.
      return new AlertForgotLayoutBinding((ConstraintLayout) rootView, buttonOk, imageViewLogo,
          textViewDescription, textViewTitle, textViewTryAnotherEmail);
    }
    // getResourceName gives the package:type/name form of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
