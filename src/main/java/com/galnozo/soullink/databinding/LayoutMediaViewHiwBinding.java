/*
 * Holds typed references to six views of R.layout.layout_media_view_hiw: a barrier, two images,
 * two texts and a content ConstraintLayout. All inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind. The forms that take no component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass resolves the views and hands them
 * to the protected constructor.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public abstract class LayoutMediaViewHiwBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewThumbnail;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ConstraintLayout viewContentLayout;

  /**
   * The arguments come in alphabetical field order, and the subclass call must follow it exactly.
   * If same-typed views such as the two ImageViews were passed in swapped positions, they would be
   * swapped without a compile error.
   */
  protected LayoutMediaViewHiwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView imageViewIcon, ImageView imageViewThumbnail,
      TextView textViewDescription, TextView textViewTitle,
      ConstraintLayout viewContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.imageViewIcon = imageViewIcon;
    this.imageViewThumbnail = imageViewThumbnail;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.viewContentLayout = viewContentLayout;
  }

  @NonNull
  public static LayoutMediaViewHiwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMediaViewHiwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one call, typed to this class.
    return ViewDataBinding.<LayoutMediaViewHiwBinding>inflateInternal(inflater, R.layout.layout_media_view_hiw, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMediaViewHiwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMediaViewHiwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<LayoutMediaViewHiwBinding>inflateInternal(inflater, R.layout.layout_media_view_hiw, null, false, component);
  }

  public static LayoutMediaViewHiwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMediaViewHiwBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this type.
    return (LayoutMediaViewHiwBinding)bind(component, view, R.layout.layout_media_view_hiw);
  }
}
