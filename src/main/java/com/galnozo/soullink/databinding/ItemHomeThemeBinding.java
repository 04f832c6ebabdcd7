/*
 * Gives typed, final access to the three views of R.layout.item_home_theme: a MaterialCardView and
 * two image views. Instances come from inflate, which inflates that layout, or from bind, which
 * wraps an already inflated view. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). A subclass stores each view once through the protected
 * constructor.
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

import com.google.android.material.card.MaterialCardView;

import com.galnozo.soullink.R;

/**
 * Typed holder for the views of R.layout.item_home_theme. Each field is set once by the constructor.
 */
public abstract class ItemHomeThemeBinding extends ViewDataBinding {
  /**
   * In the concrete binding this card is the layout's root view.
   */
  @NonNull
  public final MaterialCardView cardViewTheme;

  @NonNull
  public final ImageView imageViewFile;

  @NonNull
  public final ImageView imageViewSelected;

  /**
   * The two ImageViews share a type, so a call that swaps imageViewFile and imageViewSelected
   * still compiles.
   */
  protected ItemHomeThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewTheme,
      ImageView imageViewFile,
      ImageView imageViewSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewTheme = cardViewTheme;
    this.imageViewFile = imageViewFile;
    this.imageViewSelected = imageViewSelected;
  }

  @NonNull
  public static ItemHomeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeThemeBinding>inflateInternal(inflater, R.layout.item_home_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is inflated detached.
    return ViewDataBinding.<ItemHomeThemeBinding>inflateInternal(inflater, R.layout.item_home_theme, null, false, component);
  }

  @NonNull
  public static ItemHomeThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_home_theme layout.
    return (ItemHomeThemeBinding)bind(component, view, R.layout.item_home_theme);
  }
}
