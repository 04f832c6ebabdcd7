/*
 * Abstract data-binding holder for dialog_full_screen_loader that carries no view fields, so it
 * offers only what ViewDataBinding itself provides, such as the root view. The inflate overloads
 * build the tree through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing
 * tree. Each variant without a component passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

/**
 * Binding for dialog_full_screen_loader. The layout has no views with ids; its root holds only the progress spinner.
 */
public abstract class DialogFullScreenLoaderBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because there are no view references to store.
   */
  protected DialogFullScreenLoaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFullScreenLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFullScreenLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library pick the binding class for dialog_full_screen_loader
    // and inflate the tree in the same call.
    return ViewDataBinding.<DialogFullScreenLoaderBinding>inflateInternal(inflater, R.layout.dialog_full_screen_loader, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFullScreenLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFullScreenLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFullScreenLoaderBinding>inflateInternal(inflater, R.layout.dialog_full_screen_loader, null, false, component);
  }

  public static DialogFullScreenLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFullScreenLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding for dialog_full_screen_loader, whose id is
    // passed here.
    return (DialogFullScreenLoaderBinding)bind(component, view, R.layout.dialog_full_screen_loader);
  }
}
