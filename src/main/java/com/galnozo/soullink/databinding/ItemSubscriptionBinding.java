/*
 * Typed holder for the seven views of the item_subscription layout: an ImageView, two
 * ConstraintLayouts and four TextViews. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete binding and supplies each view to the constructor.
 * Callers then reach the views through the public final fields. The overloads without a component
 * argument use DataBindingUtil's default component and forward to the deprecated overloads.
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

/**
 * Typed holder for the views of R.layout.item_subscription. Each field is set once by the constructor.
 */
public abstract class ItemSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewSelected;

  @NonNull
  public final ConstraintLayout layoutBorder;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView textViewBestValue;

  @NonNull
  public final TextView textViewExtraPrice;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout's id order, so the
   * subclass must pass each view in the matching position. Swapping two TextViews would still
   * compile but bind the wrong views.
   */
  protected ItemSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewSelected,
      ConstraintLayout layoutBorder,
      ConstraintLayout layoutMain,
      TextView textViewBestValue,
      TextView textViewExtraPrice,
      TextView textViewPrice,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewSelected = imageViewSelected;
    this.layoutBorder = layoutBorder;
    this.layoutMain = layoutMain;
    this.textViewBestValue = textViewBestValue;
    this.textViewExtraPrice = textViewExtraPrice;
    this.textViewPrice = textViewPrice;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params, and with attachToRoot true the view is also
    // added to root.
    return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, null, false, component);
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from item_subscription for the cast to this type to hold.
    return (ItemSubscriptionBinding)bind(component, view, R.layout.item_subscription);
  }
}
