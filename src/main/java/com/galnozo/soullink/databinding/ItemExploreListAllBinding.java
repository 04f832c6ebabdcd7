/*
 * Gives typed, final access to the seven views of R.layout.item_explore_list_all: two card views,
 * three image views and two text views. Instances come from inflate, which inflates that layout,
 * or from bind, which wraps an existing view. The overloads without a component forward
 * DataBindingUtil's default component. A subclass passes the matched views to the protected
 * constructor, which stores each of them once.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

/**
 * Typed holder for the views of R.layout.item_explore_list_all. Each field is set once by the constructor.
 */
public abstract class ItemExploreListAllBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewImage;

  /**
   * In the concrete binding this card is the layout's root view, not a child of it.
   */
  @NonNull
  public final CardView cardViewMeditation;

  @NonNull
  public final ImageView imageViewFavorite;

  @NonNull
  public final ImageView imageViewFile;

  @NonNull
  public final ImageView imageViewLock;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Parameters follow the declaration order. The three ImageViews and two TextViews share types,
   * so a reordered call compiles but binds the wrong views.
   */
  protected ItemExploreListAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewImage,
      CardView cardViewMeditation,
      ImageView imageViewFavorite,
      ImageView imageViewFile,
      ImageView imageViewLock,
      TextView textViewTime,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewImage = cardViewImage;
    this.cardViewMeditation = cardViewMeditation;
    this.imageViewFavorite = imageViewFavorite;
    this.imageViewFile = imageViewFile;
    this.imageViewLock = imageViewLock;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ItemExploreListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExploreListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExploreListAllBinding>inflateInternal(inflater, R.layout.item_explore_list_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExploreListAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExploreListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view is inflated detached.
    return ViewDataBinding.<ItemExploreListAllBinding>inflateInternal(inflater, R.layout.item_explore_list_all, null, false, component);
  }

  @NonNull
  public static ItemExploreListAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExploreListAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_explore_list_all layout.
    return (ItemExploreListAllBinding)bind(component, view, R.layout.item_explore_list_all);
  }
}
