/*
 * Holds the three views of the item_my_list_loading_state layout as final fields: a
 * ConstraintLayout, a SpinView and an ImageView. It offers static ways to inflate that layout or
 * bind an existing view to it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with the layout id and cast the result.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.spinview.SpinView;

public abstract class ItemMyListLoadingStateBinding extends ViewDataBinding {

  /**
   * Parameter order is ConstraintLayout, SpinView, ImageView, and a subclass must pass its views
   * in that order.
   */
  protected ItemMyListLoadingStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutTranparentLoader,
      SpinView imageViewAboveSpin, ImageView imageViewSpin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutTranparentLoader = constraintLayoutTranparentLoader;
    this.imageViewAboveSpin = imageViewAboveSpin;
    this.imageViewSpin = imageViewSpin;
  }

  /**
   * In ItemMyListLoadingStateBindingImpl this is the layout's root, taken from slot 0.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutTranparentLoader;

  @NonNull
  public final SpinView imageViewAboveSpin;

  @NonNull
  public final ImageView imageViewSpin;

  @NonNull
  public static ItemMyListLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyListLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null, and attachToRoot decides whether the new tree is added to it.
    return ViewDataBinding.<ItemMyListLoadingStateBinding>inflateInternal(inflater, R.layout.item_my_list_loading_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyListLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyListLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ItemMyListLoadingStateBinding>inflateInternal(inflater, R.layout.item_my_list_loading_state, null, false, component);
  }

  @NonNull
  public static ItemMyListLoadingStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyListLoadingStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyListLoadingStateBinding)bind(component, view, R.layout.item_my_list_loading_state);
  }
}
