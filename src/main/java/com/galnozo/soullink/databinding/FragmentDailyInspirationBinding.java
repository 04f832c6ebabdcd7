/*
 * Gives typed, final access to the twelve identified views of the fragment_daily_inspiration
 * layout, including a SwipeRefreshLayout, a NestedScrollView holding a RecyclerView, loading and
 * load-more containers, and a SpinView. A caller obtains an instance from an inflate overload,
 * which creates the tree and the binding together, or from bind, which wraps a tree already
 * inflated from this layout. Each overload ends in a ViewDataBinding helper given
 * R.layout.fragment_daily_inspiration. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the views and passes them to the
 * protected constructor once.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleProfile;
import com.galnozo.soullink.custom.views.button.CustomButton;
import com.galnozo.soullink.custom.views.spinview.SpinView;

public abstract class FragmentDailyInspirationBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonLoadMore;

  @NonNull
  public final LinearLayout constraintLayoutData;

  @NonNull
  public final SpinView imageViewAboveSpin;

  @NonNull
  public final ImageView imageViewMoveToTop;

  @NonNull
  public final ImageView imageViewSpin;

  @NonNull
  public final ConstraintLayout layoutLoadMore;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final NestedScrollView nestedScrollViewData;

  @NonNull
  public final RecyclerView recycleViewDailyInspiration;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshInspirationRecycleView;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final BackTitleProfile toolBar;

  /**
   * Assigns each argument to its field unchanged. The parameters follow the field names
   * alphabetically, so a subclass must match that order exactly; swapping the two ImageView
   * arguments, or the two ConstraintLayout ones, would still compile. _localFieldCount is passed
   * to the base class for observer tracking.
   */
  protected FragmentDailyInspirationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton buttonLoadMore, LinearLayout constraintLayoutData,
      SpinView imageViewAboveSpin, ImageView imageViewMoveToTop, ImageView imageViewSpin,
      ConstraintLayout layoutLoadMore, ConstraintLayout loadingLayout,
      NestedScrollView nestedScrollViewData, RecyclerView recycleViewDailyInspiration,
      SwipeRefreshLayout swipeRefreshInspirationRecycleView, TextView textViewEmpty,
      BackTitleProfile toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLoadMore = buttonLoadMore;
    this.constraintLayoutData = constraintLayoutData;
    this.imageViewAboveSpin = imageViewAboveSpin;
    this.imageViewMoveToTop = imageViewMoveToTop;
    this.imageViewSpin = imageViewSpin;
    this.layoutLoadMore = layoutLoadMore;
    this.loadingLayout = loadingLayout;
    this.nestedScrollViewData = nestedScrollViewData;
    this.recycleViewDailyInspiration = recycleViewDailyInspiration;
    this.swipeRefreshInspirationRecycleView = swipeRefreshInspirationRecycleView;
    this.textViewEmpty = textViewEmpty;
    this.toolBar = toolBar;
  }

  /**
   * Inflates a new tree with the default component. If attachToRoot is false, root only provides
   * layout parameters and the caller attaches the returned root view.
   */
  @NonNull
  public static FragmentDailyInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths reach this call, which inflates R.layout.fragment_daily_inspiration and
   * returns the binding created for it by the given component.
   */
  @Deprecated
  @NonNull
  public static FragmentDailyInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyInspirationBinding>inflateInternal(inflater, R.layout.fragment_daily_inspiration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root view gets its parent-derived layout parameters
   * only once it is added somewhere.
   */
  @NonNull
  public static FragmentDailyInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument form, with root fixed to null and attachToRoot fixed to false.
   */
  @Deprecated
  @NonNull
  public static FragmentDailyInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyInspirationBinding>inflateInternal(inflater, R.layout.fragment_daily_inspiration, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component. The view
   * must be that layout's root.
   */
  public static FragmentDailyInspirationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the layout id passed to the base bind, which selects this binding type.
   */
  @Deprecated
  public static FragmentDailyInspirationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDailyInspirationBinding)bind(component, view, R.layout.fragment_daily_inspiration);
  }
}
