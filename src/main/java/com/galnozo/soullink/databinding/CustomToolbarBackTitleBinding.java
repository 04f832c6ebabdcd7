/*
 * Declares the back button and title views of custom_toolbar_back_title, plus static ways to
 * obtain a binding for that layout. inflate builds the layout and its binding through
 * inflateInternal, while bind attaches a binding to a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones that take
 * it.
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
 * Base for custom_toolbar_back_title, the layout of the BackTitle toolbar.
 */
public abstract class CustomToolbarBackTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Stores the views the subclass found; _localFieldCount is the number of observed fields that
   * subclass tracks.
   */
  protected CustomToolbarBackTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewBack, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static CustomToolbarBackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarBackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is returned
    // unattached.
    return ViewDataBinding.<CustomToolbarBackTitleBinding>inflateInternal(inflater, R.layout.custom_toolbar_back_title, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToolbarBackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarBackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the caller must add the returned root to a view itself.
    return ViewDataBinding.<CustomToolbarBackTitleBinding>inflateInternal(inflater, R.layout.custom_toolbar_back_title, null, false, component);
  }

  @NonNull
  public static CustomToolbarBackTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarBackTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is looked up for this layout's id.
    return (CustomToolbarBackTitleBinding)bind(component, view, R.layout.custom_toolbar_back_title);
  }
}
