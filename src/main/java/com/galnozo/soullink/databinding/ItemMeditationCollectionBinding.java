/*
 * Gives typed, final references to the seven views of the item_meditation_collection layout: two
 * CardViews, three ImageViews and two TextViews. Callers get an instance from the static inflate
 * overloads, which build the view tree from that layout, or from bind, which wraps a tree already
 * built from it. The overloads without a component pass the default component to the deprecated
 * ones that take it, and those call ViewDataBinding with R.layout.item_meditation_collection.
 * ItemMeditationCollectionBindingImpl fills the fields through the protected constructor.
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
 * Holds no binding logic itself; the subclass finds the views and runs the rebind cycle.
 */
public abstract class ItemMeditationCollectionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewImage;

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

  protected ItemMeditationCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewImage, CardView cardViewMeditation, ImageView imageViewFavorite,
      ImageView imageViewFile, ImageView imageViewLock, TextView textViewTime,
      TextView textViewTitle) {
    // The base class receives the count of observed local fields; the shown subclass passes 0.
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
  public static ItemMeditationCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeditationCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree is added to root; if false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemMeditationCollectionBinding>inflateInternal(inflater, R.layout.item_meditation_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeditationCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeditationCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeditationCollectionBinding>inflateInternal(inflater, R.layout.item_meditation_collection, null, false, component);
  }

  public static ItemMeditationCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeditationCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view tree was inflated from item_meditation_collection.
    return (ItemMeditationCollectionBinding)bind(component, view, R.layout.item_meditation_collection);
  }
}
