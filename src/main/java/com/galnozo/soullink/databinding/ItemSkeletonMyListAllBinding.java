/*
 * Static factory methods for the item_skeleton_my_list_all layout. Each inflate or bind call
 * forwards the layout id to ViewDataBinding, which supplies the concrete binding for that layout,
 * cast to this type. Component-less overloads use DataBindingUtil's default component and delegate
 * to the deprecated overloads.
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
 * Holder for R.layout.item_skeleton_my_list_all. The layout binds no views besides its root.
 */
public abstract class ItemSkeletonMyListAllBinding extends ViewDataBinding {
  /**
   * Reachable only from subclasses. No views are held here, so the arguments are passed through
   * unchanged.
   */
  protected ItemSkeletonMyListAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSkeletonMyListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkeletonMyListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view becomes a child of root. In either case root
    // provides its layout params.
    return ViewDataBinding.<ItemSkeletonMyListAllBinding>inflateInternal(inflater, R.layout.item_skeleton_my_list_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkeletonMyListAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkeletonMyListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller is responsible for inserting the root into
    // a view hierarchy.
    return ViewDataBinding.<ItemSkeletonMyListAllBinding>inflateInternal(inflater, R.layout.item_skeleton_my_list_all, null, false, component);
  }

  @NonNull
  public static ItemSkeletonMyListAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkeletonMyListAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated item_skeleton_my_list_all view and returns its binding cast
    // to this type.
    return (ItemSkeletonMyListAllBinding)bind(component, view, R.layout.item_skeleton_my_list_all);
  }
}
