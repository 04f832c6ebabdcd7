/*
 * Exposes the three image views and the subtitle text view of sub_item_home as public fields, set
 * once by the constructor from the views the subclass looks up. The static inflate overloads build
 * the layout, optionally into a parent, and bind attaches to a view already inflated from it. Each
 * short form supplies DataBindingUtil's default component and calls the deprecated form that takes
 * it, which passes the layout id to ViewDataBinding. No layout variable is declared here.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public abstract class SubItemHomeBinding extends ViewDataBinding {
  public final ImageView imageViewFavorite;

  public final ImageView imageViewSubItem;

  public final ImageView imageViewSubItemIcon;

  public final TextView textViewSubTitle;

  protected SubItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewFavorite, ImageView imageViewSubItem, ImageView imageViewSubItemIcon,
      TextView textViewSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewFavorite = imageViewFavorite;
    this.imageViewSubItem = imageViewSubItem;
    this.imageViewSubItemIcon = imageViewSubItemIcon;
    this.textViewSubTitle = textViewSubTitle;
  }

  public static SubItemHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root; with false, root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubItemHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SubItemHomeBinding>inflateInternal(inflater, R.layout.sub_item_home, root, attachToRoot, component);
  }

  public static SubItemHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubItemHomeBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent means the row's root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<SubItemHomeBinding>inflateInternal(inflater, R.layout.sub_item_home, null, false, component);
  }

  public static SubItemHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubItemHomeBinding bind(View view, Object component) {
    // The layout id picks which binding class is built, so the cast assumes the view came from
    // sub_item_home.
    return (SubItemHomeBinding)bind(component, view, R.layout.sub_item_home);
  }
}
