/*
 * Holds typed references to the ten views of fragment_notifications and offers static factories
 * that inflate or bind that layout. Among those views are a swipe-refresh container, a
 * NestedScrollView with the notifications RecyclerView, loading and load-more layouts, and an
 * empty-state TextView. Each overload without a component passes DataBindingUtil's default one to
 * a deprecated twin, which calls ViewDataBinding with R.layout.fragment_notifications. The
 * subclass assigns every final field once through the protected constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleProfile;
import com.galnozo.soullink.custom.views.button.CustomButton;

/**
 * Typed holder for the views of R.layout.fragment_notifications. Each field is set once by the constructor.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  /**
   * Taken from slot 8, inside layoutLoadMore at slot 7.
   */
  @NonNull
  public final CustomButton buttonLoadMore;

  /**
   * Taken from slot 10, the last id in the subclass's table.
   */
  @NonNull
  public final ImageView imageViewMoveToTop;

  @NonNull
  public final ConstraintLayout layoutLoadMore;

  @NonNull
  public final ConstraintLayout loadingLayout;

  /**
   * Taken from slot 4 of the table, after swipeRefreshNoteRecycleView at slot 3.
   * recycleViewNotifications follows at slot 5.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewData;

  @NonNull
  public final RecyclerView recycleViewNotifications;

  /**
   * Taken from slot 3 of the subclass's table.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshNoteRecycleView;

  @NonNull
  public final TextView textViewClearAll;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final BackTitleProfile toolBar;

  /**
   * The ten views arrive sorted by field name. The subclass casts its array slots into exactly
   * this order, so reordering the parameters means changing those casts too.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton buttonLoadMore,
      ImageView imageViewMoveToTop,
      ConstraintLayout layoutLoadMore,
      ConstraintLayout loadingLayout,
      NestedScrollView nestedScrollViewData,
      RecyclerView recycleViewNotifications,
      SwipeRefreshLayout swipeRefreshNoteRecycleView,
      TextView textViewClearAll,
      TextView textViewEmpty,
      BackTitleProfile toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLoadMore = buttonLoadMore;
    this.imageViewMoveToTop = imageViewMoveToTop;
    this.layoutLoadMore = layoutLoadMore;
    this.loadingLayout = loadingLayout;
    this.nestedScrollViewData = nestedScrollViewData;
    this.recycleViewNotifications = recycleViewNotifications;
    this.swipeRefreshNoteRecycleView = swipeRefreshNoteRecycleView;
    this.textViewClearAll = textViewClearAll;
    this.textViewEmpty = textViewEmpty;
    this.toolBar = toolBar;
  }

  /**
   * Adds the tree to root only when root is non-null and attachToRoot is true. Otherwise the
   * binding's root is returned unattached.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component unchanged, together with this layout's id, to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  /**
   * Always inflates detached, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The null parent and false flag leave the tree without parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_notifications rather than inflating a new one.
   */
  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic binding for this layout id to the notifications binding type.
   */
  @Deprecated
  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
