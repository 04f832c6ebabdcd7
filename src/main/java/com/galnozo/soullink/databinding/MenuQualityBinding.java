/*
 * Wraps the quality menu layout: a ConstraintLayout root with a RecyclerView and a heading
 * TextView beneath it. inflate inflates without attaching, adds the root to the parent itself if
 * asked, and passes it to bind. bind looks up each child by id and throws if one is absent.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnozo.soullink.R;

public final class MenuQualityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewVideoQuality;

  @NonNull
  public final TextView textHeading;

  private MenuQualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewVideoQuality, @NonNull TextView textHeading) {
    this.rootView = rootView;
    this.recyclerViewVideoQuality = recyclerViewVideoQuality;
    this.textHeading = textHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's own root is returned. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.menu_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuQualityBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the exception
    int id;
    // A failed lookup breaks out of this block with id still naming that view. The return inside
    // is reached only when both views are found.
    missingId: {
      id = R.id.recyclerViewVideoQuality;
      RecyclerView recyclerViewVideoQuality = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVideoQuality == null) {
        break missingId;
      }

      id = R.id.textHeading;
      TextView textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      return new MenuQualityBinding((ConstraintLayout) rootView, recyclerViewVideoQuality,
          textHeading);
    }
    // For example, if textHeading is absent, id is R.id.textHeading and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
