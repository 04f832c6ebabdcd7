/*
 * Holds typed references to the id-bearing views of the fragment_authors_detail layout, including
 * the search box, two lists, the loading and load-more areas and the scroll and refresh
 * containers, and offers static factories to create or attach the binding. The inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and delegate to
 * deprecated twins. Those twins pass the layout resource to ViewDataBinding, which returns the
 * binding class registered for that layout, such as FragmentAuthorsDetailBindingImpl. Every view
 * field is final and is assigned once in the protected constructor.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.galnozo.soullink.custom.views.spinview.SpinView;

/**
 * Only inflate or bind produce instances; the concrete subclass carries the dirty-flag logic.
 */
public abstract class FragmentAuthorsDetailBinding extends ViewDataBinding {

  public final CustomButton buttonLoadMore;

  public final EditText editTextSearch;

  /**
   * Typed as SpinView even though its name reads like an ImageView, while imageViewSpin below is a
   * plain ImageView.
   */
  public final SpinView imageViewAboveSpin;

  public final ImageView imageViewCross;

  public final ImageView imageViewMoveToTop;

  public final ImageView imageViewSpin;

  public final ConstraintLayout layoutLoadMore;

  public final NestedScrollView layoutNestedScrollView;

  public final ConstraintLayout loadingLayout;

  public final RecyclerView recyclerCategory;

  public final RecyclerView recyclerViewArtists;

  /**
   * A second SpinView, distinct from imageViewAboveSpin; the two come from different ids in the
   * layout.
   */
  public final SpinView spinView;

  public final SwipeRefreshLayout swipeToRefreshLayout;

  public final TextView textViewEmpty;

  public final BackTitleProfile toolBar;

  /**
   * The fifteen view parameters arrive in alphabetical field order and must be passed by a
   * subclass in exactly this sequence.
   */
  protected FragmentAuthorsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton buttonLoadMore, EditText editTextSearch, SpinView imageViewAboveSpin,
      ImageView imageViewCross, ImageView imageViewMoveToTop, ImageView imageViewSpin,
      ConstraintLayout layoutLoadMore, NestedScrollView layoutNestedScrollView,
      ConstraintLayout loadingLayout, RecyclerView recyclerCategory,
      RecyclerView recyclerViewArtists, SpinView spinView, SwipeRefreshLayout swipeToRefreshLayout,
      TextView textViewEmpty, BackTitleProfile toolBar) {
    // The superclass stores the component, root and observed-field count before the view fields
    // are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLoadMore = buttonLoadMore;
    this.editTextSearch = editTextSearch;
    this.imageViewAboveSpin = imageViewAboveSpin;
    this.imageViewCross = imageViewCross;
    this.imageViewMoveToTop = imageViewMoveToTop;
    this.imageViewSpin = imageViewSpin;
    this.layoutLoadMore = layoutLoadMore;
    this.layoutNestedScrollView = layoutNestedScrollView;
    this.loadingLayout = loadingLayout;
    this.recyclerCategory = recyclerCategory;
    this.recyclerViewArtists = recyclerViewArtists;
    this.spinView = spinView;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.textViewEmpty = textViewEmpty;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentAuthorsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentAuthorsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated layout is added to root;
    // otherwise it is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_authors_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthorsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentAuthorsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means layout parameters from a parent are not applied and the
    // returned view is not attached anywhere.
    return ViewDataBinding.<FragmentAuthorsDetailBinding>inflateInternal(inflater, R.layout.fragment_authors_detail, null, false, component);
  }

  public static FragmentAuthorsDetailBinding bind(@NonNull View view) {
    // Attaches to an existing view tree from fragment_authors_detail rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentAuthorsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, narrowed here by the cast.
    return (FragmentAuthorsDetailBinding)bind(component, view, R.layout.fragment_authors_detail);
  }
}
