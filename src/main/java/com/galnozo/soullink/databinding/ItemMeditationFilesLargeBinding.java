/*
 * Exposes the nine named views of item_meditation_files_large as final fields: an ImageButton, a
 * CardView, five ImageViews and two TextViews. The root view has no public field. Instances come
 * from the inflate overloads, which build the tree from R.layout.item_meditation_files_large, or
 * from bind, which wraps a tree already built from it. Overloads without a component pass
 * DataBindingUtil's default to the deprecated ones that take it.
 * ItemMeditationFilesLargeBindingImpl fills the fields through the protected constructor.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

/**
 * The subclass keeps the root layout privately; callers reach it through the base class, not a
 * field here.
 */
public abstract class ItemMeditationFilesLargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonSelect;

  @NonNull
  public final CardView cardViewMedia;

  @NonNull
  public final ImageView imageViewAdd;

  @NonNull
  public final ImageView imageViewFavorite;

  @NonNull
  public final ImageView imageViewFile;

  @NonNull
  public final ImageView imageViewLock;

  @NonNull
  public final ImageView imageViewSelectedIcon;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The nine views are taken in alphabetical order of field name, starting with buttonSelect.
   */
  protected ItemMeditationFilesLargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonSelect, CardView cardViewMedia, ImageView imageViewAdd,
      ImageView imageViewFavorite, ImageView imageViewFile, ImageView imageViewLock,
      ImageView imageViewSelectedIcon, TextView textViewTime, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSelect = buttonSelect;
    this.cardViewMedia = cardViewMedia;
    this.imageViewAdd = imageViewAdd;
    this.imageViewFavorite = imageViewFavorite;
    this.imageViewFile = imageViewFile;
    this.imageViewLock = imageViewLock;
    this.imageViewSelectedIcon = imageViewSelectedIcon;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ItemMeditationFilesLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeditationFilesLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters; with true, the tree
    // is added to it.
    return ViewDataBinding.<ItemMeditationFilesLargeBinding>inflateInternal(inflater, R.layout.item_meditation_files_large, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeditationFilesLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the tree has no container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeditationFilesLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false.
    return ViewDataBinding.<ItemMeditationFilesLargeBinding>inflateInternal(inflater, R.layout.item_meditation_files_large, null, false, component);
  }

  public static ItemMeditationFilesLargeBinding bind(@NonNull View view) {
    // Wraps an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeditationFilesLargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a tree from item_meditation_files_large.
    return (ItemMeditationFilesLargeBinding)bind(component, view, R.layout.item_meditation_files_large);
  }
}
