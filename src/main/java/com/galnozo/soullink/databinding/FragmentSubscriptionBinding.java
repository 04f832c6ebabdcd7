/*
 * Declares the typed view holder for the subscription layout, ten views in all, and the static
 * factories that return it. The subclass maps the inflated tree and passes each view to the
 * constructor, which stores it in a final field. Callers reach views only through these fields.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_subscription, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.button.CustomButton;
import com.galnozo.soullink.custom.views.image.FullBackgroundImageView;
import com.galnozo.soullink.custom.views.selection.SoulSelectionView;

/**
 * Typed holder for the views of R.layout.fragment_subscription. Each field is set once by the constructor.
 */
public abstract class FragmentSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonSubscribe;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final FullBackgroundImageView imageViewGif;

  /**
   * recyclerViewBullets and recyclerViewPackages share a type, so only the argument order in the
   * subclass keeps them apart.
   */
  @NonNull
  public final RecyclerView recyclerViewBullets;

  @NonNull
  public final RecyclerView recyclerViewPackages;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SoulSelectionView selectionViewFundSupport;

  @NonNull
  public final TextView textViewBegin;

  @NonNull
  public final TextView textViewRestore;

  @NonNull
  public final TextView textViewTerms;

  /**
   * Arguments arrive in field-name order, and the subclass feeds slots 7, 3, 1, 4, 5, 2, 6, 8, 9
   * and 10 of its bindings array. With three TextViews and two RecyclerViews, a mixed-up slot
   * would not fail a cast.
   */
  protected FragmentSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton buttonSubscribe,
      ImageView imageViewClose,
      FullBackgroundImageView imageViewGif,
      RecyclerView recyclerViewBullets,
      RecyclerView recyclerViewPackages,
      ScrollView scrollView,
      SoulSelectionView selectionViewFundSupport,
      TextView textViewBegin,
      TextView textViewRestore,
      TextView textViewTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubscribe = buttonSubscribe;
    this.imageViewClose = imageViewClose;
    this.imageViewGif = imageViewGif;
    this.recyclerViewBullets = recyclerViewBullets;
    this.recyclerViewPackages = recyclerViewPackages;
    this.scrollView = scrollView;
    this.selectionViewFundSupport = selectionViewFundSupport;
    this.textViewBegin = textViewBegin;
    this.textViewRestore = textViewRestore;
    this.textViewTerms = textViewTerms;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether root becomes the parent or only
    // lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_subscription through the library, so the result is this binding
    // type rather than a plain view.
    return ViewDataBinding.<FragmentSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, for callers that add the root view themselves.
    return ViewDataBinding.<FragmentSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_subscription, null, false, component);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout id to pick the binding class, then casts the result.
    return (FragmentSubscriptionBinding)bind(component, view, R.layout.fragment_subscription);
  }
}
