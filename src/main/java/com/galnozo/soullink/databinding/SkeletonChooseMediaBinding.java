/*
 * Gives typed, non-null access to two image views and two text views of the skeleton_choose_media
 * layout through a ViewDataBinding base class. inflate builds the view tree from
 * R.layout.skeleton_choose_media, and bind wraps a tree already built from it. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the ones that take it, so every
 * path reaches the one layout id.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public abstract class SkeletonChooseMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewMedia;

  @NonNull
  public final ImageView imageViewStartIcon;

  @NonNull
  public final TextView textViewChooseMedia;

  @NonNull
  public final TextView textViewFileType;

  /**
   * Only a subclass can call this. Each view is stored as passed, in parameter order, and the
   * component, root and local field count go to ViewDataBinding.
   */
  protected SkeletonChooseMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewMedia, ImageView imageViewStartIcon, TextView textViewChooseMedia,
      TextView textViewFileType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewMedia = imageViewMedia;
    this.imageViewStartIcon = imageViewStartIcon;
    this.textViewChooseMedia = textViewChooseMedia;
    this.textViewFileType = textViewFileType;
  }

  @NonNull
  public static SkeletonChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout parameters, and with attachToRoot true it also
    // receives the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates skeleton_choose_media and returns the binding mapped to that layout
    // id for the given component.
    return ViewDataBinding.<SkeletonChooseMediaBinding>inflateInternal(inflater, R.layout.skeleton_choose_media, root, attachToRoot, component);
  }

  @NonNull
  public static SkeletonChooseMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkeletonChooseMediaBinding>inflateInternal(inflater, R.layout.skeleton_choose_media, null, false, component);
  }

  public static SkeletonChooseMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonChooseMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast relies on view having been inflated
    // from skeleton_choose_media.
    return (SkeletonChooseMediaBinding)bind(component, view, R.layout.skeleton_choose_media);
  }
}
