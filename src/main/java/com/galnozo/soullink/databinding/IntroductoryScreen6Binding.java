/*
 * Binds the introductory_screen_6 layout, whose root must be a ScrollView, to its logo image and
 * its title and description text views. inflate always inflates the view detached, adds the root
 * to the parent only when attachToParent is true, and then calls bind. bind looks up the three
 * children in order. It builds the binding only when none is missing, and otherwise throws naming
 * the first absent id.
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

public final class IntroductoryScreen6Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageViewSoulLogo;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private IntroductoryScreen6Binding(@NonNull ScrollView rootView,
      @NonNull ImageView imageViewSoulLogo, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewSoulLogo = imageViewSoulLogo;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroductoryScreen6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroductoryScreen6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params. With
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.introductory_screen_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroductoryScreen6Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported
    int id;
    // A break leaves this block early, skipping the constructor call and reaching the error with
    // id still on the unfound view.
    missingId: {
      id = R.id.imageViewSoulLogo;
      ImageView imageViewSoulLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSoulLogo == null) {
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

      // A root that is not a ScrollView makes this cast throw ClassCastException.
      return new IntroductoryScreen6Binding((ScrollView) rootView, imageViewSoulLogo,
          textViewDescription, textViewTitle);
    }
    // For example, if imageViewSoulLogo is absent, the first lookup breaks out at once, so the
    // message names that id and the text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
