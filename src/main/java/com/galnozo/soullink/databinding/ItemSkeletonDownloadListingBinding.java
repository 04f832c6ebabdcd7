/*
 * Holds the inflated R.layout.item_skeleton_download_listing view without any child view fields,
 * so callers work with getRoot(). Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the one that takes it.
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
 * Holder for R.layout.item_skeleton_download_listing. The layout binds no views besides its root.
 */
public abstract class ItemSkeletonDownloadListingBinding extends ViewDataBinding {
  /**
   * Receives only the component, root and field count, because there are no view fields.
   */
  protected ItemSkeletonDownloadListingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the view joins root immediately; otherwise root only shapes its layout
   * params.
   */
  @NonNull
  public static ItemSkeletonDownloadListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkeletonDownloadListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSkeletonDownloadListingBinding>inflateInternal(inflater, R.layout.item_skeleton_download_listing, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the outer layout_ attributes apply only once the caller attaches the
   * view.
   */
  @NonNull
  public static ItemSkeletonDownloadListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkeletonDownloadListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSkeletonDownloadListingBinding>inflateInternal(inflater, R.layout.item_skeleton_download_listing, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_skeleton_download_listing layout.
   */
  @NonNull
  public static ItemSkeletonDownloadListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkeletonDownloadListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the mapper to return this type for this layout id, or it throws
    // ClassCastException.
    return (ItemSkeletonDownloadListingBinding)bind(component, view, R.layout.item_skeleton_download_listing);
  }
}
