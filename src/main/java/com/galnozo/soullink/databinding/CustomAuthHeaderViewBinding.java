/*
 * Declares the data-binding type for the custom_auth_header_view layout, with its logo image and
 * two text views as public final fields. Every inflate and bind overload passes this layout's id
 * to the ViewDataBinding helpers. When the caller gives no component, DataBindingUtil's default
 * component is used. The class is abstract, so the concrete instance comes back from those
 * helpers.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public abstract class CustomAuthHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Subclasses pass in the view references already resolved from the layout. _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected CustomAuthHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewLogo, TextView textViewDescription, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewLogo = imageViewLogo;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static CustomAuthHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers without a custom DataBindingComponent need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAuthHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: with a non-null root and false, root only
    // supplies layout params.
    return ViewDataBinding.<CustomAuthHeaderViewBinding>inflateInternal(inflater, R.layout.custom_auth_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAuthHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAuthHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach: the tree is created detached, with no container layout params.
    return ViewDataBinding.<CustomAuthHeaderViewBinding>inflateInternal(inflater, R.layout.custom_auth_header_view, null, false, component);
  }

  @NonNull
  public static CustomAuthHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAuthHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for this layout id, so the cast narrows it. The view
    // should be the root of a custom_auth_header_view tree.
    return (CustomAuthHeaderViewBinding)bind(component, view, R.layout.custom_auth_header_view);
  }
}
