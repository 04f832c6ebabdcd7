/*
 * Declares the data-binding type for the custom_toolbar_back_profile layout. It exposes a back
 * ImageView and a profile CircleImageView. The inflate and bind overloads all pass this layout's
 * id to the ViewDataBinding helpers. Forms without a component use DataBindingUtil's default
 * component.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CustomToolbarBackProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  /**
   * Typed as CircleImageView from the hdodenhof library, so that class's API is available without
   * a cast.
   */
  @NonNull
  public final CircleImageView imageViewProfile;

  /**
   * Both views arrive already resolved; _localFieldCount passes straight to the base constructor.
   */
  protected CustomToolbarBackProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewBack, CircleImageView imageViewProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.imageViewProfile = imageViewProfile;
  }

  @NonNull
  public static CustomToolbarBackProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's container choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarBackProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params for the toolbar view.
    return ViewDataBinding.<CustomToolbarBackProfileBinding>inflateInternal(inflater, R.layout.custom_toolbar_back_profile, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToolbarBackProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached toolbar view with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarBackProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Container is fixed to null and attach to false, whatever component is passed.
    return ViewDataBinding.<CustomToolbarBackProfileBinding>inflateInternal(inflater, R.layout.custom_toolbar_back_profile, null, false, component);
  }

  @NonNull
  public static CustomToolbarBackProfileBinding bind(@NonNull View view) {
    // Wraps an existing toolbar view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarBackProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a custom_toolbar_back_profile tree; the cast narrows the
    // general result.
    return (CustomToolbarBackProfileBinding)bind(component, view, R.layout.custom_toolbar_back_profile);
  }
}
