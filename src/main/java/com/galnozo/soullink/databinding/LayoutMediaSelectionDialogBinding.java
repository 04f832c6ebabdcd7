/*
 * Binds the media selection dialog layout. inflate builds the tree from
 * R.layout.layout_media_selection_dialog and hands the root to bind. bind finds two CustomButtons
 * and two TextViews under the root and builds the binding only if all four are present. A missing
 * view ends the lookups at once with a NullPointerException that carries that view's resource
 * name.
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

public final class LayoutMediaSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton buttonSaveChanges;

  @NonNull
  public final CustomButton buttonSaveNewMeditation;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private; bind is the only caller, and it calls only after all four lookups succeed.
   */
  private LayoutMediaSelectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton buttonSaveChanges, @NonNull CustomButton buttonSaveNewMeditation,
      @NonNull TextView textViewCancel, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonSaveChanges = buttonSaveChanges;
    this.buttonSaveNewMeditation = buttonSaveNewMeditation;
    this.textViewCancel = textViewCancel;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the new root, which bind needs, and parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_media_selection_dialog, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaSelectionDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error below names the view that was not found.
    int id;
    missingId: {
      id = R.id.buttonSaveChanges;
      CustomButton buttonSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveChanges == null) {
        break missingId;
      }

      id = R.id.buttonSaveNewMeditation;
      CustomButton buttonSaveNewMeditation = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveNewMeditation == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutMediaSelectionDialogBinding((ConstraintLayout) rootView, buttonSaveChanges,
          buttonSaveNewMeditation, textViewCancel, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
