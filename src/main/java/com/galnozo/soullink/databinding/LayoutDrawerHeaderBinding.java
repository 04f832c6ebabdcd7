/*
 * Binds the drawer header layout. inflate builds the view tree from R.layout.layout_drawer_header
 * and hands its root to bind, which looks up the two required image views and throws with the name
 * of the first id it cannot find.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnozo.soullink.R;

public final class LayoutDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCloseDrawer;

  @NonNull
  public final ImageView imageView2;

  private LayoutDrawerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCloseDrawer, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.imageCloseDrawer = imageCloseDrawer;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated view itself, which bind needs,
    // while the parent still supplies layout parameters. Attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.layout_drawer_header, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerHeaderBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.image_close_drawer;
      ImageView imageCloseDrawer = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseDrawer == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type raises ClassCastException.
      return new LayoutDrawerHeaderBinding((ConstraintLayout) rootView, imageCloseDrawer,
          imageView2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
