/*
 * View binding for item_video_quality that works without the data-binding runtime. inflate creates
 * the view tree, and bind looks up the two child views by id, returning a holder only when both
 * are found. If either view is missing, bind throws a NullPointerException that names the missing
 * resource id.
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

/**
 * View binding for R.layout.item_video_quality, holding 2 views plus the root.
 */
public final class ItemVideoQualityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagViewChecked;

  @NonNull
  public final TextView textViewVideoQuality;

  private ItemVideoQualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagViewChecked,
      @NonNull TextView textViewVideoQuality) {
    this.rootView = rootView;
    this.imagViewChecked = imagViewChecked;
    this.textViewVideoQuality = textViewVideoQuality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is returned. Attaching is then done
    // by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoQualityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.imagViewChecked;
      ImageView imagViewChecked = ViewBindings.findChildViewById(rootView, id);
      if (imagViewChecked == null) {
        break missingId;
      }

      id = R.id.textViewVideoQuality;
      TextView textViewVideoQuality = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoQuality == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout.
      return new ItemVideoQualityBinding((ConstraintLayout) rootView, imagViewChecked, textViewVideoQuality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
