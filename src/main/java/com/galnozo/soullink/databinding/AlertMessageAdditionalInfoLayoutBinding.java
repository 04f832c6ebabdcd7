/*
 * Binds alert_message_additional_info_layout: a ConstraintLayout root with left and right
 * ImageViews and a description TextView. Both inflate overloads end in bind. bind resolves the
 * three children in order and either builds the binding or throws a NullPointerException naming
 * the first absent id.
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

public final class AlertMessageAdditionalInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewLeft;

  @NonNull
  public final ImageView imageViewRight;

  @NonNull
  public final TextView textViewDescription;

  /**
   * Private, so bind's checks run before any instance exists.
   */
  private AlertMessageAdditionalInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewLeft, @NonNull ImageView imageViewRight,
      @NonNull TextView textViewDescription) {
    this.rootView = rootView;
    this.imageViewLeft = imageViewLeft;
    this.imageViewRight = imageViewRight;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertMessageAdditionalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, because
    // none can be made without one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertMessageAdditionalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root is returned. When attachToParent is true,
    // addView attaches it, and a null parent then throws.
    View root = inflater.inflate(R.layout.alert_message_additional_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMessageAdditionalInfoLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // If imageViewLeft is missing, the block exits at once with id equal to R.id.imageViewLeft,
    // and neither imageViewRight nor textViewDescription is searched.
    missingId: {
      id = R.id.imageViewLeft;
      // findChildViewById looks through the root's descendants, not the root, so an id carried
      // only by the root is reported missing.
      ImageView imageViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeft == null) {
        break missingId;
      }

      id = R.id.imageViewRight;
      ImageView imageViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // The root is cast only after the three lookups succeed. A root of another type throws
      // ClassCastException here.
      return new AlertMessageAdditionalInfoLayoutBinding((ConstraintLayout) rootView, imageViewLeft,
          imageViewRight, textViewDescription);
    }
    // The message names the id as package:type/name, taken from whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
