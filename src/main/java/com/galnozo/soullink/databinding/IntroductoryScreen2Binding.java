/*
 * Binds the introductory_screen_2 layout, whose root must be a ScrollView, to its image and its
 * title and description text views. inflate always inflates the view detached, attaches the root
 * to the parent only when attachToParent is true, and then calls bind. bind checks each required
 * child in turn. It builds the binding only when all three exist, and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnozo.soullink.R;

public final class IntroductoryScreen2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageViewPatented;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private IntroductoryScreen2Binding(@NonNull ScrollView rootView,
      @NonNull ImageView imageViewPatented, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewPatented = imageViewPatented;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroductoryScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroductoryScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though it is not attached here. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.introductory_screen_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroductoryScreen2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported
    int id;
    // A break leaves the block before the return, so control reaches the error with id pointing at
    // the view that was not found.
    missingId: {
      id = R.id.imageViewPatented;
      ImageView imageViewPatented = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPatented == null) {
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

      // This cast throws ClassCastException when the inflated root is some other container than a
      // ScrollView.
      return new IntroductoryScreen2Binding((ScrollView) rootView, imageViewPatented,
          textViewDescription, textViewTitle);
    }
    // For example, a missing textViewDescription stops the lookups at the second step, so the
    // message names that id and the title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
