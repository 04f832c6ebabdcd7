/*
 * Holds the six views of the item_menu layout as final fields and offers static ways to get a
 * binding, either by inflating a fresh view tree or by binding one already inflated. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. That twin calls ViewDataBinding's inflateInternal or bind with
 * R.layout.item_menu and casts the result.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public abstract class ItemMenuBinding extends ViewDataBinding {

  /**
   * Only stores the views. A subclass must pass them in exactly this order, because the three
   * ImageViews can be swapped without a compile error.
   */
  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewMenuIcon, ImageView imageViewNext, ImageView imageViewNotification,
      ConstraintLayout layoutMenuIcon, ProgressBar progressBarMenu, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewMenuIcon = imageViewMenuIcon;
    this.imageViewNext = imageViewNext;
    this.imageViewNotification = imageViewNotification;
    this.layoutMenuIcon = layoutMenuIcon;
    this.progressBarMenu = progressBarMenu;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public final ImageView imageViewMenuIcon;

  @NonNull
  public final ImageView imageViewNext;

  @NonNull
  public final ImageView imageViewNotification;

  @NonNull
  public final ConstraintLayout layoutMenuIcon;

  @NonNull
  public final ProgressBar progressBarMenu;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. Root may be null, in which case
    // nothing is attached.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the inflated row is not attached anywhere and the caller must
    // add it itself.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, null, false, component);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.item_menu.
    return (ItemMenuBinding)bind(component, view, R.layout.item_menu);
  }
}
