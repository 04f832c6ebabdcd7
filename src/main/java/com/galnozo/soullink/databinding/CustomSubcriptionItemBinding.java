/*
 * Declares the data-binding type for one subscription item in the custom_subcription_item layout.
 * It exposes its container, a check image and three text views as public final fields. Inflate
 * overloads build the tree through ViewDataBinding.inflateInternal; bind overloads wrap a tree
 * that already exists. Each form without a component falls back to DataBindingUtil's default
 * component. The concrete subclass resolves which inflated view fills each field.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public abstract class CustomSubcriptionItemBinding extends ViewDataBinding {
  /**
   * In the concrete subclass this is the layout's root view, slot 0, not a nested child.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutSubscription;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final TextView textViewFreeTrailDays;

  @NonNull
  public final TextView textViewSubscriptionAmount;

  @NonNull
  public final TextView textViewSubscriptionTitle;

  /**
   * Unlike the other layouts here, no separate root reference is needed, because the root itself
   * arrives as constraintLayoutSubscription.
   */
  protected CustomSubcriptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutSubscription,
      ImageView imageViewCheck, TextView textViewFreeTrailDays,
      TextView textViewSubscriptionAmount, TextView textViewSubscriptionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutSubscription = constraintLayoutSubscription;
    this.imageViewCheck = imageViewCheck;
    this.textViewFreeTrailDays = textViewFreeTrailDays;
    this.textViewSubscriptionAmount = textViewSubscriptionAmount;
    this.textViewSubscriptionTitle = textViewSubscriptionTitle;
  }

  @NonNull
  public static CustomSubcriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards unchanged except for adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSubcriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the item to root during inflation; false only
    // borrows root for layout params.
    return ViewDataBinding.<CustomSubcriptionItemBinding>inflateInternal(inflater, R.layout.custom_subcription_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSubcriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, useful when a list adapter attaches the item view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSubcriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is fixed to null, so the item gets no layout params until it is added somewhere.
    return ViewDataBinding.<CustomSubcriptionItemBinding>inflateInternal(inflater, R.layout.custom_subcription_item, null, false, component);
  }

  @NonNull
  public static CustomSubcriptionItemBinding bind(@NonNull View view) {
    // Wraps an existing item view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSubcriptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from custom_subcription_item; the cast narrows the base method's
    // general result.
    return (CustomSubcriptionItemBinding)bind(component, view, R.layout.custom_subcription_item);
  }
}
