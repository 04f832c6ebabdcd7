/*
 * Gives typed access to the dialog_create_meditation layout: a back control made of a
 * ConstraintLayout and an ImageView, a loader ConstraintLayout holding an ImageView and a
 * SpinView, a title and a cancel text. Construction follows one path. inflate builds the tree, and
 * bind resolves seven children in a fixed order, aborting at the first missing one, before the
 * private constructor stores them. Each field is final and non-null once an instance exists, so
 * callers may use any of them without checks.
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

public final class DialogCreateMeditationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout distinct from rootView. bind finds it only below the root, so the
   * root's own id cannot satisfy this lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutBack;

  /**
   * Also a nested ConstraintLayout. Its lookup is second, so a layout missing both this and
   * constraintLayoutBack is reported as missing constraintLayoutBack.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutMeditationLoader;

  /**
   * Declared as SpinView, so the view under this id must be that class. bind's assignment would
   * otherwise throw ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final SpinView imageViewAboveMeditationSpin;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewMeditationSpin;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewMeditationTitle;

  /**
   * Private. Its eight arguments arrive from bind already checked, in the same order bind resolved
   * them.
   */
  private DialogCreateMeditationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutBack,
      @NonNull ConstraintLayout constraintLayoutMeditationLoader,
      @NonNull SpinView imageViewAboveMeditationSpin, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewMeditationSpin, @NonNull TextView textViewCancel,
      @NonNull TextView textViewMeditationTitle) {
    this.rootView = rootView;
    this.constraintLayoutBack = constraintLayoutBack;
    this.constraintLayoutMeditationLoader = constraintLayoutMeditationLoader;
    this.imageViewAboveMeditationSpin = imageViewAboveMeditationSpin;
    this.imageViewBack = imageViewBack;
    this.imageViewMeditationSpin = imageViewMeditationSpin;
    this.textViewCancel = textViewCancel;
    this.textViewMeditationTitle = textViewMeditationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the inflater derive layout params from
    // it. The conditional addView that follows does the attaching, and with attachToParent true a
    // null parent would fail there.
    View root = inflater.inflate(R.layout.dialog_create_meditation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateMeditationBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The seven lookups run top to bottom, and any null breaks out to the exception with id left
    // at the failing lookup. For example, if imageViewBack is absent, three views are found, the
    // fourth lookup returns null, and the message names imageViewBack. Views after it are never
    // searched.
    missingId: {
      id = R.id.constraintLayoutBack;
      // Returns null when no descendant of rootView carries this id. If rootView is not a
      // ViewGroup, every lookup returns null and the first id is reported.
      ConstraintLayout constraintLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBack == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMeditationLoader;
      ConstraintLayout constraintLayoutMeditationLoader = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMeditationLoader == null) {
        break missingId;
      }

      id = R.id.imageViewAboveMeditationSpin;
      SpinView imageViewAboveMeditationSpin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAboveMeditationSpin == null) {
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

      // Casting rootView requires a ConstraintLayout root. getRoot then returns that same object
      // unchanged.
      return new DialogCreateMeditationBinding((ConstraintLayout) rootView,
          constraintLayoutBack, constraintLayoutMeditationLoader, imageViewAboveMeditationSpin,
          imageViewBack, imageViewMeditationSpin, textViewCancel, textViewMeditationTitle);
    }
    // Converts the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
