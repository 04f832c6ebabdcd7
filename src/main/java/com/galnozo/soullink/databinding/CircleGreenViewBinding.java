/*
 * Gives a typed handle to the circle_green_view layout, which binds only its root. inflate builds
 * the tree and bind wraps whatever view it receives.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnozo.soullink.R;

public final class CircleGreenViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CircleGreenViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleGreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleGreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_green_view, parent, false);
    // A true attach flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleGreenViewBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail here with the message "rootView", not later when
    // getRoot's result is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CircleGreenViewBinding(rootView);
  }
}
