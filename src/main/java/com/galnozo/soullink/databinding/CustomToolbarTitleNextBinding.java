/*
 * Abstract data-binding holder for custom_toolbar_title_next that exposes the title TextView and
 * the next ImageView, while a subclass does the actual binding. The inflate overloads build the
 * tree from the layout id via ViewDataBinding.inflateInternal, and the bind overloads wrap a tree
 * that is already inflated. The variants without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated variants.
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
 * Base for custom_toolbar_title_next, the layout of the TitleNext toolbar.
 */
public abstract class CustomToolbarTitleNextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewNext;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The parameter order is imageViewNext then textViewTitle, so a subclass must pass its array
   * slots in that order, whatever order the ids were mapped in.
   */
  protected CustomToolbarTitleNextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewNext, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewNext = imageViewNext;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static CustomToolbarTitleNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarTitleNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomToolbarTitleNextBinding>inflateInternal(inflater, R.layout.custom_toolbar_title_next, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToolbarTitleNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarTitleNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<CustomToolbarTitleNextBinding>inflateInternal(inflater, R.layout.custom_toolbar_title_next, null, false, component);
  }

  @NonNull
  public static CustomToolbarTitleNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarTitleNextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library hands back a binding for custom_toolbar_title_next, the layout
    // id passed here.
    return (CustomToolbarTitleNextBinding)bind(component, view, R.layout.custom_toolbar_title_next);
  }
}
