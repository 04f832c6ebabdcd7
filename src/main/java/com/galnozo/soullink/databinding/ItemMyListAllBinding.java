/*
 * Holds the seven views of the item_my_list_all layout as final fields: two CardViews, three
 * ImageViews and two TextViews. It also offers static ways to get a binding. The short inflate and
 * bind overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those call ViewDataBinding's inflateInternal or bind with R.layout.item_my_list_all
 * and cast the result to this type.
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

public abstract class ItemMyListAllBinding extends ViewDataBinding {

  /**
   * Parameters are grouped by view type, then by name. A subclass must match that order, because
   * same-typed views such as the two TextViews can be swapped without a compile error.
   */
  protected ItemMyListAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewImage, CardView cardViewMeditation, ImageView imageViewFavorite,
      ImageView imageViewFile, ImageView imageViewLock, TextView textViewTime,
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
  public final CardView cardViewImage;

  /**
   * In ItemMyListAllBindingImpl this field is the layout's root view, taken from slot 0, so it is
   * the same object as getRoot().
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

  @NonNull
  public static ItemMyListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyListAllBinding>inflateInternal(inflater, R.layout.item_my_list_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyListAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row stays detached until the caller
    // adds it.
    return ViewDataBinding.<ItemMyListAllBinding>inflateInternal(inflater, R.layout.item_my_list_all, null, false, component);
  }

  @NonNull
  public static ItemMyListAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyListAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.item_my_list_all.
    return (ItemMyListAllBinding)bind(component, view, R.layout.item_my_list_all);
  }
}
