/*
 * Declares the back, close and title views of custom_toolbar_back_title_close and the static entry
 * points that inflate that layout or bind an existing view to it. Each overload without a
 * component fills in DataBindingUtil's default and defers to a deprecated overload that takes one
 * explicitly. inflateInternal creates the views and binding together, whereas bind wraps views
 * that already exist.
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

/**
 * Base for custom_toolbar_back_title_close, the layout of the BackTitleClose toolbar.
 */
public abstract class CustomToolbarBackTitleCloseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Views arrive in the order back, close, title, so a subclass must pass its slots in that order.
   */
  protected CustomToolbarBackTitleCloseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewBack, ImageView imageViewClose, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.imageViewClose = imageViewClose;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static CustomToolbarBackTitleCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil's current setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarBackTitleCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the view is added to
    // it.
    return ViewDataBinding.<CustomToolbarBackTitleCloseBinding>inflateInternal(inflater, R.layout.custom_toolbar_back_title_close, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToolbarBackTitleCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarBackTitleCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<CustomToolbarBackTitleCloseBinding>inflateInternal(inflater, R.layout.custom_toolbar_back_title_close, null, false, component);
  }

  @NonNull
  public static CustomToolbarBackTitleCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarBackTitleCloseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses this layout's id, which is why the cast holds.
    return (CustomToolbarBackTitleCloseBinding)bind(component, view, R.layout.custom_toolbar_back_title_close);
  }
}
