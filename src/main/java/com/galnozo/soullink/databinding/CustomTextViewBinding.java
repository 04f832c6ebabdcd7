/*
 * Declares the data-binding type for the custom_text_view layout, which exposes one title
 * TextView. Each inflate or bind overload passes this layout's id to the ViewDataBinding helpers.
 * Where no component is supplied, DataBindingUtil's default component is used.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public abstract class CustomTextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewTitle;

  /**
   * The title view arrives already resolved; _localFieldCount is forwarded unchanged to the base.
   */
  protected CustomTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static CustomTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here so callers only choose container and attach
    // behaviour.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this entry point to custom_text_view; root and attachToRoot follow
    // LayoutInflater rules.
    return ViewDataBinding.<CustomTextViewBinding>inflateInternal(inflater, R.layout.custom_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root means the view starts with no layout params from a parent.
    return ViewDataBinding.<CustomTextViewBinding>inflateInternal(inflater, R.layout.custom_text_view, null, false, component);
  }

  @NonNull
  public static CustomTextViewBinding bind(@NonNull View view) {
    // Wraps an already-inflated custom_text_view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id.
    return (CustomTextViewBinding)bind(component, view, R.layout.custom_text_view);
  }
}
