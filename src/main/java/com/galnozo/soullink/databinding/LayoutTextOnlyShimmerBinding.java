/*
 * Wraps the text-only shimmer layout, whose root LinearLayout is also its only named view, so
 * layoutTextItems and getRoot() return the same object. inflate inflates without attaching, adds
 * the view to the parent itself when asked, and hands the root to bind.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnozo.soullink.R;

public final class LayoutTextOnlyShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTextItems;

  private LayoutTextOnlyShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTextItems) {
    this.rootView = rootView;
    this.layoutTextItems = layoutTextItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextOnlyShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextOnlyShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflated root is returned rather than the parent.
    // With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_text_only_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextOnlyShimmerBinding bind(@NonNull View rootView) {
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // No child lookup is done. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout layoutTextItems = (LinearLayout) rootView;

      return new LayoutTextOnlyShimmerBinding((LinearLayout) rootView, layoutTextItems);
  }
}
