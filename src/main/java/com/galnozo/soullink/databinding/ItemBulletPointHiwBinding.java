/*
 * Holds the single bullet TextView of item_bullet_point_hiw and supplies static inflate and bind
 * entry points that build this binding. Each entry point reaches ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.item_bullet_point_hiw. The overloads without a component
 * substitute DataBindingUtil's default.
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

/**
 * Typed holder for the views of R.layout.item_bullet_point_hiw. Each field is set once by the constructor.
 */
public abstract class ItemBulletPointHiwBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewBullet;

  /**
   * A subclass hands in the mapped bullet view; _localFieldCount sets how many observable fields
   * the base class tracks.
   */
  protected ItemBulletPointHiwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewBullet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewBullet = textViewBullet;
  }

  /**
   * Inflates under root using the default component, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ItemBulletPointHiwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBulletPointHiwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBulletPointHiwBinding>inflateInternal(inflater, R.layout.item_bullet_point_hiw, root, attachToRoot, component);
  }

  /**
   * Passes a null root and attachToRoot false through the component overload, so the tree comes
   * back detached.
   */
  @NonNull
  public static ItemBulletPointHiwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBulletPointHiwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBulletPointHiwBinding>inflateInternal(inflater, R.layout.item_bullet_point_hiw, null, false, component);
  }

  /**
   * Binds an existing view with the default component instead of inflating.
   */
  @NonNull
  public static ItemBulletPointHiwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBulletPointHiwBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_bullet_point_hiw.
    return (ItemBulletPointHiwBinding)bind(component, view, R.layout.item_bullet_point_hiw);
  }
}
