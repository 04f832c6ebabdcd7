/*
 * Binds the alert_custom_spin_layout view tree: a ConstraintLayout root holding three inner
 * ConstraintLayouts, two SpinViews, three ImageViews and three TextViews, each exposed as a final
 * public field. A binding comes from either inflate overload or from bind on a root that already
 * exists, and both routes end in bind. bind looks up the eleven children in turn and then either
 * builds the binding or throws. Besides these references the class keeps no state, so a binding
 * stays tied to the one view tree it was built from.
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
import com.galnozo.soullink.custom.views.spinview.SpinView;

public final class AlertCustomSpinLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutBack;

  @NonNull
  public final ConstraintLayout constraintLayoutMeditationLoader;

  @NonNull
  public final ConstraintLayout constraintLayoutTranparentLoader;

  @NonNull
  public final SpinView imageViewAboveMeditationSpin;

  @NonNull
  public final SpinView imageViewAboveSpin;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewMeditationSpin;

  @NonNull
  public final ImageView imageViewSpin;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewMeditationTitle;

  @NonNull
  public final TextView textViewTitle;

  private AlertCustomSpinLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutBack,
      @NonNull ConstraintLayout constraintLayoutMeditationLoader,
      @NonNull ConstraintLayout constraintLayoutTranparentLoader,
      @NonNull SpinView imageViewAboveMeditationSpin, @NonNull SpinView imageViewAboveSpin,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewMeditationSpin,
      @NonNull ImageView imageViewSpin, @NonNull TextView textViewCancel,
      @NonNull TextView textViewMeditationTitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.constraintLayoutBack = constraintLayoutBack;
    this.constraintLayoutMeditationLoader = constraintLayoutMeditationLoader;
    this.constraintLayoutTranparentLoader = constraintLayoutTranparentLoader;
    this.imageViewAboveMeditationSpin = imageViewAboveMeditationSpin;
    this.imageViewAboveSpin = imageViewAboveSpin;
    this.imageViewBack = imageViewBack;
    this.imageViewMeditationSpin = imageViewMeditationSpin;
    this.imageViewSpin = imageViewSpin;
    this.textViewCancel = textViewCancel;
    this.textViewMeditationTitle = textViewMeditationTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertCustomSpinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertCustomSpinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so that inflate returns the inflated root
    // rather than the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.alert_custom_spin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertCustomSpinLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // The lookups run in this fixed order, so when several views are missing only the first one in
    // the list is reported. For example, if the three ConstraintLayouts are found but
    // imageViewAboveMeditationSpin is absent, the block exits with id equal to
    // R.id.imageViewAboveMeditationSpin, and none of the seven views after it is searched.
    missingId: {
      id = R.id.constraintLayoutBack;
      // findChildViewById returns null only when no descendant has the id. Its generic result is
      // cast to the declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      ConstraintLayout constraintLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBack == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMeditationLoader;
      ConstraintLayout constraintLayoutMeditationLoader = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMeditationLoader == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTranparentLoader;
      ConstraintLayout constraintLayoutTranparentLoader = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTranparentLoader == null) {
        break missingId;
      }

      id = R.id.imageViewAboveMeditationSpin;
      SpinView imageViewAboveMeditationSpin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAboveMeditationSpin == null) {
        break missingId;
      }

      id = R.id.imageViewAboveSpin;
      SpinView imageViewAboveSpin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAboveSpin == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewMeditationSpin;
      ImageView imageViewMeditationSpin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMeditationSpin == null) {
        break missingId;
      }

      id = R.id.imageViewSpin;
      ImageView imageViewSpin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSpin == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewMeditationTitle;
      TextView textViewMeditationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeditationTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new AlertCustomSpinLayoutBinding((ConstraintLayout) rootView, constraintLayoutBack,
          constraintLayoutMeditationLoader, constraintLayoutTranparentLoader,
          imageViewAboveMeditationSpin, imageViewAboveSpin, imageViewBack, imageViewMeditationSpin,
          imageViewSpin, textViewCancel, textViewMeditationTitle, textViewTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
