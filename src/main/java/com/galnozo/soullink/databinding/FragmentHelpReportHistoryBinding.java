/*
 * Exposes the report history screen's views as public final fields, so fragment code can reach
 * them directly: the toolbar, the pull-to-refresh list, the empty message, the loading spinner,
 * the load-more button and the move-to-top image. Being abstract, it is built through a subclass
 * that passes each view into the protected constructor. The static inflate overloads create the
 * tree from R.layout.fragment_help_report_history, and bind wraps an existing one. Overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one.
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

public abstract class FragmentHelpReportHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonLoadMore;

  @NonNull
  public final LinearLayout constraintLayoutData;

  /**
   * Typed SpinView, unlike imageViewSpin, which is a plain ImageView.
   */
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
  public final RecyclerView recycleViewReportHistory;

  /**
   * SwipeRefreshLayout offers pull-to-refresh on its content; the code using the binding has to
   * set its listener and turn its refreshing state off again.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshReportHistoryRecycleView;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final BackTitleProfile toolBar;

  /**
   * Arguments follow the field order, which is alphabetical by name, not the order of views in the
   * layout. Each is stored once, since the fields are final.
   */
  protected FragmentHelpReportHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton buttonLoadMore, LinearLayout constraintLayoutData, SpinView imageViewAboveSpin,
      ImageView imageViewMoveToTop, ImageView imageViewSpin, ConstraintLayout layoutLoadMore,
      ConstraintLayout loadingLayout, NestedScrollView nestedScrollViewData,
      RecyclerView recycleViewReportHistory, SwipeRefreshLayout swipeRefreshReportHistoryRecycleView,
      TextView textViewEmpty, BackTitleProfile toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLoadMore = buttonLoadMore;
    this.constraintLayoutData = constraintLayoutData;
    this.imageViewAboveSpin = imageViewAboveSpin;
    this.imageViewMoveToTop = imageViewMoveToTop;
    this.imageViewSpin = imageViewSpin;
    this.layoutLoadMore = layoutLoadMore;
    this.loadingLayout = loadingLayout;
    this.nestedScrollViewData = nestedScrollViewData;
    this.recycleViewReportHistory = recycleViewReportHistory;
    this.swipeRefreshReportHistoryRecycleView = swipeRefreshReportHistoryRecycleView;
    this.textViewEmpty = textViewEmpty;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentHelpReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentHelpReportHistoryBinding>inflateInternal(inflater, R.layout.fragment_help_report_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpReportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<FragmentHelpReportHistoryBinding>inflateInternal(inflater, R.layout.fragment_help_report_history, null, false, component);
  }

  public static FragmentHelpReportHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpReportHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_help_report_history.
    return (FragmentHelpReportHistoryBinding)bind(component, view, R.layout.fragment_help_report_history);
  }
}
