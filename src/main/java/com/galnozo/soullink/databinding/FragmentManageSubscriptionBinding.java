/*
 * Holds the fragment_manage_subscription views as final fields: a toolbar, a swipe-to-refresh
 * container, six text views and a button. Its static methods either inflate
 * R.layout.fragment_manage_subscription or bind a root that is already inflated. Overloads without
 * a component forward with DataBindingUtil's default component. The ones that take a component
 * delegate to ViewDataBinding, which creates the concrete binding for this layout id and fills the
 * fields through the protected constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleProfile;
import com.galnozo.soullink.custom.views.button.CustomButton;

/**
 * Typed holder for the views of R.layout.fragment_manage_subscription. Each field is set once by the constructor.
 */
public abstract class FragmentManageSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonManageSubscription;

  @NonNull
  public final SwipeRefreshLayout srlMySubscription;

  @NonNull
  public final TextView textViewDuration;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewRenewal;

  @NonNull
  public final TextView textViewRenewalLabel;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final BackTitleProfile toolBar;

  /**
   * Called with the views that the subclass found. Each view is assigned once, so the fields stay
   * fixed for the life of the binding, and _localFieldCount tells the base class how many observed
   * fields exist.
   */
  protected FragmentManageSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton buttonManageSubscription,
      SwipeRefreshLayout srlMySubscription,
      TextView textViewDuration,
      TextView textViewName,
      TextView textViewPrice,
      TextView textViewRenewal,
      TextView textViewRenewalLabel,
      TextView textViewStatus,
      BackTitleProfile toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonManageSubscription = buttonManageSubscription;
    this.srlMySubscription = srlMySubscription;
    this.textViewDuration = textViewDuration;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
    this.textViewRenewal = textViewRenewal;
    this.textViewRenewalLabel = textViewRenewalLabel;
    this.textViewStatus = textViewStatus;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through, so it matches the four-argument form called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built. attachToRoot controls whether the new
    // view is added to root or only takes its layout parameters.
    return ViewDataBinding.<FragmentManageSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_manage_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back unattached and the caller places it in a
    // container.
    return ViewDataBinding.<FragmentManageSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_manage_subscription, null, false, component);
  }

  @NonNull
  public static FragmentManageSubscriptionBinding bind(@NonNull View view) {
    // Forwards with the default component. The view has to be the root of an inflated
    // fragment_manage_subscription layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManageSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // No inflation happens here. The base class builds the binding for the existing view and the
    // result is cast to this type.
    return (FragmentManageSubscriptionBinding)bind(component, view, R.layout.fragment_manage_subscription);
  }
}
