/*
 * Binds the introductory_screen_3 layout, a ScrollView holding a divider, four images, five
 * ConstraintLayouts and five text views, title included. inflate always inflates the view
 * detached, attaches the root itself only when attachToParent is true, and then calls bind. bind
 * looks up all fifteen required children in a fixed order and stops at the first one it cannot
 * find. When all are present it builds the binding, so no field of an instance is ever null.
 * Otherwise it throws a NullPointerException naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnozo.soullink.R;

public final class IntroductoryScreen3Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Held as a plain View, so bind accepts any view type found under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageViewConsciousness;

  @NonNull
  public final ImageView imageViewHarmony;

  @NonNull
  public final ImageView imageViewMelody;

  @NonNull
  public final ImageView imageViewVisual;

  @NonNull
  public final ConstraintLayout layoutConsciousness;

  @NonNull
  public final ConstraintLayout layoutHarmony;

  @NonNull
  public final ConstraintLayout layoutMelody;

  @NonNull
  public final ConstraintLayout layoutTetraView;

  @NonNull
  public final ConstraintLayout layoutVisual;

  @NonNull
  public final TextView textViewConsciousness;

  @NonNull
  public final TextView textViewHarmony;

  @NonNull
  public final TextView textViewMelody;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewVisual;

  /**
   * The parameter order must match the argument order in bind, because many arguments share a type
   * and a swap would still compile. All sixteen values, root included, are stored unchanged.
   */
  private IntroductoryScreen3Binding(@NonNull ScrollView rootView, @NonNull View divider,
      @NonNull ImageView imageViewConsciousness, @NonNull ImageView imageViewHarmony,
      @NonNull ImageView imageViewMelody, @NonNull ImageView imageViewVisual,
      @NonNull ConstraintLayout layoutConsciousness, @NonNull ConstraintLayout layoutHarmony,
      @NonNull ConstraintLayout layoutMelody, @NonNull ConstraintLayout layoutTetraView,
      @NonNull ConstraintLayout layoutVisual, @NonNull TextView textViewConsciousness,
      @NonNull TextView textViewHarmony, @NonNull TextView textViewMelody,
      @NonNull TextView textViewTitle, @NonNull TextView textViewVisual) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageViewConsciousness = imageViewConsciousness;
    this.imageViewHarmony = imageViewHarmony;
    this.imageViewMelody = imageViewMelody;
    this.imageViewVisual = imageViewVisual;
    this.layoutConsciousness = layoutConsciousness;
    this.layoutHarmony = layoutHarmony;
    this.layoutMelody = layoutMelody;
    this.layoutTetraView = layoutTetraView;
    this.layoutVisual = layoutVisual;
    this.textViewConsciousness = textViewConsciousness;
    this.textViewHarmony = textViewHarmony;
    this.textViewMelody = textViewMelody;
    this.textViewTitle = textViewTitle;
    this.textViewVisual = textViewVisual;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroductoryScreen3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroductoryScreen3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.introductory_screen_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroductoryScreen3Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported
    int id;
    // Each failed lookup breaks out of this block before the return, leaving id set to the view
    // just searched.
    missingId: {
      id = R.id.divider;
      // The divider is checked first, so when several views are missing the error names the
      // divider before any later id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageViewConsciousness;
      ImageView imageViewConsciousness = ViewBindings.findChildViewById(rootView, id);
      if (imageViewConsciousness == null) {
        break missingId;
      }

      id = R.id.imageViewHarmony;
      ImageView imageViewHarmony = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHarmony == null) {
        break missingId;
      }

      id = R.id.imageViewMelody;
      ImageView imageViewMelody = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMelody == null) {
        break missingId;
      }

      id = R.id.imageViewVisual;
      ImageView imageViewVisual = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVisual == null) {
        break missingId;
      }

      id = R.id.layoutConsciousness;
      // Each lookup is typed by its local variable. A view found under this id that is not a
      // ConstraintLayout fails with ClassCastException here, before the null check runs.
      ConstraintLayout layoutConsciousness = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsciousness == null) {
        break missingId;
      }

      id = R.id.layoutHarmony;
      ConstraintLayout layoutHarmony = ViewBindings.findChildViewById(rootView, id);
      if (layoutHarmony == null) {
        break missingId;
      }

      id = R.id.layoutMelody;
      ConstraintLayout layoutMelody = ViewBindings.findChildViewById(rootView, id);
      if (layoutMelody == null) {
        break missingId;
      }

      id = R.id.layoutTetraView;
      // layoutTetraView is required like the others, so a layout without it can never produce a
      // binding.
      ConstraintLayout layoutTetraView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTetraView == null) {
        break missingId;
      }

      id = R.id.layoutVisual;
      ConstraintLayout layoutVisual = ViewBindings.findChildViewById(rootView, id);
      if (layoutVisual == null) {
        break missingId;
      }

      id = R.id.textViewConsciousness;
      TextView textViewConsciousness = ViewBindings.findChildViewById(rootView, id);
      if (textViewConsciousness == null) {
        break missingId;
      }

      id = R.id.textViewHarmony;
      TextView textViewHarmony = ViewBindings.findChildViewById(rootView, id);
      if (textViewHarmony == null) {
        break missingId;
      }

      id = R.id.textViewMelody;
      TextView textViewMelody = ViewBindings.findChildViewById(rootView, id);
      if (textViewMelody == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewVisual;
      TextView textViewVisual = ViewBindings.findChildViewById(rootView, id);
      if (textViewVisual == null) {
        break missingId;
      }

      // If the layout root is not a ScrollView, this cast throws ClassCastException even though
      // every child was found.
      return new IntroductoryScreen3Binding((ScrollView) rootView, divider, imageViewConsciousness,
          imageViewHarmony, imageViewMelody, imageViewVisual, layoutConsciousness, layoutHarmony,
          layoutMelody, layoutTetraView, layoutVisual, textViewConsciousness, textViewHarmony,
          textViewMelody, textViewTitle, textViewVisual);
    }
    // For example, if layoutMelody is the first view not found, the lookups stop there, id still
    // equals R.id.layoutMelody, and getResourceName turns it into the full resource name that ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
