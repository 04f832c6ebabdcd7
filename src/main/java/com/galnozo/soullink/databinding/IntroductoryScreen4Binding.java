/*
 * Binds the introductory_screen_4 layout, whose root must be a ScrollView, to its image and its
 * title and description text views. inflate always inflates the view detached, adds the root to
 * the parent when attachToParent is set, and then hands it to bind. bind looks the children up in
 * a fixed order. It returns a binding only when all three exist, and otherwise throws naming the
 * first id that was absent.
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

public final class IntroductoryScreen4Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageViewPatented;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private IntroductoryScreen4Binding(@NonNull ScrollView rootView,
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
  public static IntroductoryScreen4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroductoryScreen4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching still lets the inflater apply the parent's layout params.
    // With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.introductory_screen_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroductoryScreen4Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported
    int id;
    // Breaking out of this block skips the return and reaches the error with id left on the view
    // that could not be found.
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

      // A root of any type other than ScrollView makes this cast throw ClassCastException.
      return new IntroductoryScreen4Binding((ScrollView) rootView, imageViewPatented,
          textViewDescription, textViewTitle);
    }
    // For example, if imageViewPatented is missing, the very first lookup fails, so the message
    // names that id and no other view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
