/*
 * Gives typed, final access to the seven views of item_meditation_files: the CardViews
 * cardViewImage and cardViewMeditation, three ImageViews and two TextViews. A caller inflates the
 * layout through one of the inflate overloads or wraps an existing tree with bind. Both paths use
 * R.layout.item_meditation_files, and the overloads without a component fall through to the
 * deprecated ones with the default component. ItemMeditationFilesBindingImpl passes the found
 * views to the protected constructor.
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
 * Only declares the views and factories; the subclass decides which tree slot fills each field.
 */
public abstract class ItemMeditationFilesBinding extends ViewDataBinding {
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

  /**
   * Parameters come in alphabetical order of field name, not in slot order, so the subclass must
   * map slots to them one by one.
   */
  protected ItemMeditationFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemMeditationFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeditationFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the tree from item_meditation_files and wraps it; a null root with attachToRoot
    // false gives a detached tree.
    return ViewDataBinding.<ItemMeditationFilesBinding>inflateInternal(inflater, R.layout.item_meditation_files, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeditationFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeditationFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemMeditationFilesBinding>inflateInternal(inflater, R.layout.item_meditation_files, null, false, component);
  }

  public static ItemMeditationFilesBinding bind(@NonNull View view) {
    // Wraps an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeditationFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a tree inflated from item_meditation_files.
    return (ItemMeditationFilesBinding)bind(component, view, R.layout.item_meditation_files);
  }
}
