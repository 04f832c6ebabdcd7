/*
 * Wraps the showcase content layout, exposing its ConstraintLayout root, a CustomButton, an
 * ImageView, a plain View and three TextViews. bind checks each child in a fixed order and throws
 * a NullPointerException naming the first one that is absent. inflate inflates without attaching,
 * adds the root to the parent itself when asked, and passes it to bind.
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

public final class ShowcaseContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton buttonNext;

  @NonNull
  public final ConstraintLayout contentBox;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView imageViewCross;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewSteps;

  @NonNull
  public final TextView textViewTitle;

  private ShowcaseContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton buttonNext, @NonNull ConstraintLayout contentBox,
      @NonNull View horizontalLine, @NonNull ImageView imageViewCross,
      @NonNull TextView textViewDescription, @NonNull TextView textViewSteps,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.contentBox = contentBox;
    this.horizontalLine = horizontalLine;
    this.imageViewCross = imageViewCross;
    this.textViewDescription = textViewDescription;
    this.textViewSteps = textViewSteps;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowcaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowcaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the layout's root, not the parent, is returned. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.showcase_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowcaseContentBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the exception
    int id;
    // Lookups run in field order, so only the first missing view is reported. If imageViewCross
    // and textViewTitle are both absent, the message names imageViewCross.
    missingId: {
      id = R.id.buttonNext;
      CustomButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // contentBox needs no lookup because it is the root itself. It cannot be missing and is the
      // same object as getRoot().
      ConstraintLayout contentBox = (ConstraintLayout) rootView;

      id = R.id.horizontalLine;
      // Typed as a plain View, so a view of any class with this id passes.
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.imageViewCross;
      ImageView imageViewCross = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCross == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewSteps;
      TextView textViewSteps = ViewBindings.findChildViewById(rootView, id);
      if (textViewSteps == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // rootView is cast again here. A root that is not a ConstraintLayout would already have
      // thrown at the contentBox cast.
      return new ShowcaseContentBinding((ConstraintLayout) rootView, buttonNext, contentBox,
          horizontalLine, imageViewCross, textViewDescription, textViewSteps, textViewTitle);
    }
    // getResourceName turns the id left by the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
