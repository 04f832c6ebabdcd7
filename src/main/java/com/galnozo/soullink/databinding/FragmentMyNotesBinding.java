/*
 * Gives typed, final references to the views of the fragment_my_notes layout via the Android data
 * binding library. These include a swipe-to-refresh container around a scrolling list, a loading
 * area with two spinner views, a load-more button, a move-to-top image and an empty-state text.
 * Callers obtain it through the inflate or bind methods, all keyed on the fragment_my_notes layout
 * id. A subclass constructor supplies the 13 views already found.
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

/**
 * Abstract, so a subclass must resolve every view before construction. The fields never change
 * after that.
 */
public abstract class FragmentMyNotesBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonLoadMore;

  /**
   * Declared as a LinearLayout; only this declared type can be relied on when using the field.
   */
  @NonNull
  public final LinearLayout constraintLayoutData;

  @NonNull
  public final ConstraintLayout constraintLayoutNotes;

  /**
   * A SpinView, distinct from imageViewSpin, which is a plain ImageView.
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
  public final RecyclerView recycleViewMyNotes;

  /**
   * A SwipeRefreshLayout from androidx. The binding holds it but registers no refresh listener.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshNoteRecycleView;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final BackTitleProfile toolBar;

  protected FragmentMyNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton buttonLoadMore, LinearLayout constraintLayoutData,
      ConstraintLayout constraintLayoutNotes, SpinView imageViewAboveSpin,
      ImageView imageViewMoveToTop, ImageView imageViewSpin, ConstraintLayout layoutLoadMore,
      ConstraintLayout loadingLayout, NestedScrollView nestedScrollViewData,
      RecyclerView recycleViewMyNotes, SwipeRefreshLayout swipeRefreshNoteRecycleView,
      TextView textViewEmpty, BackTitleProfile toolBar) {
    // _localFieldCount tells the superclass how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLoadMore = buttonLoadMore;
    this.constraintLayoutData = constraintLayoutData;
    this.constraintLayoutNotes = constraintLayoutNotes;
    this.imageViewAboveSpin = imageViewAboveSpin;
    this.imageViewMoveToTop = imageViewMoveToTop;
    this.imageViewSpin = imageViewSpin;
    this.layoutLoadMore = layoutLoadMore;
    this.loadingLayout = loadingLayout;
    this.nestedScrollViewData = nestedScrollViewData;
    this.recycleViewMyNotes = recycleViewMyNotes;
    this.swipeRefreshNoteRecycleView = swipeRefreshNoteRecycleView;
    this.textViewEmpty = textViewEmpty;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentMyNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. With attachToRoot true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_notes and returns the binding that the library
    // maps to that layout id.
    return ViewDataBinding.<FragmentMyNotesBinding>inflateInternal(inflater, R.layout.fragment_my_notes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout params are applied and the view stays
    // detached.
    return ViewDataBinding.<FragmentMyNotesBinding>inflateInternal(inflater, R.layout.fragment_my_notes, null, false, component);
  }

  public static FragmentMyNotesBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_my_notes, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_my_notes, since the binding is resolved
    // by that layout id.
    return (FragmentMyNotesBinding)bind(component, view, R.layout.fragment_my_notes);
  }
}
