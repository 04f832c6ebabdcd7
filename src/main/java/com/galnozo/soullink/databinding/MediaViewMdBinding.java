/*
 * Gives typed, non-null access to 22 views of the media_view_md layout, of several widget types,
 * through a ViewDataBinding base class. inflate builds the view tree from R.layout.media_view_md,
 * and bind wraps a tree already built from it. A concrete subclass such as MediaViewMdBindingImpl
 * fills every field through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it, so all four inflate paths and
 * both bind paths end at the same layout id.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.button.CustomButton;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class MediaViewMdBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonError;

  @NonNull
  public final CardView cardViewMain;

  @NonNull
  public final ConstraintLayout constraintChangeAudio;

  @NonNull
  public final View divider;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView imageViewDownload;

  @NonNull
  public final ImageView imageViewFavorite;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final ImageView imageViewThumbnail;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final LinearLayoutCompat layoutSkeletonItems;

  @NonNull
  public final LinearLayoutCompat layoutSkeletonTags;

  @NonNull
  public final ProgressBar progressBarShare;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerMediaFiles;

  @NonNull
  public final TextView textViewChange;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewMediaLength;

  @NonNull
  public final TextView textViewNoResult;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Only a subclass can call this. The 22 view parameters are stored as passed, so argument order
   * decides which field gets which view; for example, the first view argument always becomes
   * buttonError.
   */
  protected MediaViewMdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton buttonError, CardView cardViewMain, ConstraintLayout constraintChangeAudio,
      View divider, ExpandableLayout expandableLayout, ImageView imageViewDownload,
      ImageView imageViewFavorite, ImageView imageViewPlay, ImageView imageViewShare,
      ImageView imageViewThumbnail, ConstraintLayout layoutMain, ConstraintLayout layoutShare,
      LinearLayoutCompat layoutSkeletonItems, LinearLayoutCompat layoutSkeletonTags,
      ProgressBar progressBarShare, RecyclerView recyclerCategory, RecyclerView recyclerMediaFiles,
      TextView textViewChange, TextView textViewDescription, TextView textViewMediaLength,
      TextView textViewNoResult, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonError = buttonError;
    this.cardViewMain = cardViewMain;
    this.constraintChangeAudio = constraintChangeAudio;
    this.divider = divider;
    this.expandableLayout = expandableLayout;
    this.imageViewDownload = imageViewDownload;
    this.imageViewFavorite = imageViewFavorite;
    this.imageViewPlay = imageViewPlay;
    this.imageViewShare = imageViewShare;
    this.imageViewThumbnail = imageViewThumbnail;
    this.layoutMain = layoutMain;
    this.layoutShare = layoutShare;
    this.layoutSkeletonItems = layoutSkeletonItems;
    this.layoutSkeletonTags = layoutSkeletonTags;
    this.progressBarShare = progressBarShare;
    this.recyclerCategory = recyclerCategory;
    this.recyclerMediaFiles = recyclerMediaFiles;
    this.textViewChange = textViewChange;
    this.textViewDescription = textViewDescription;
    this.textViewMediaLength = textViewMediaLength;
    this.textViewNoResult = textViewNoResult;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static MediaViewMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout parameters, and with attachToRoot true it also
    // receives the inflated layout. The default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaViewMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates media_view_md and returns the binding mapped to that layout id for
    // the given component.
    return ViewDataBinding.<MediaViewMdBinding>inflateInternal(inflater, R.layout.media_view_md, root, attachToRoot, component);
  }

  @NonNull
  public static MediaViewMdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no layout
    // parameters from a parent and must be added to a hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaViewMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MediaViewMdBinding>inflateInternal(inflater, R.layout.media_view_md, null, false, component);
  }

  public static MediaViewMdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaViewMdBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so this cast relies on the view having been
    // inflated from media_view_md.
    return (MediaViewMdBinding)bind(component, view, R.layout.media_view_md);
  }
}
