/*
 * Gives typed, final access to the sixteen views of R.layout.item_home_choose_media. Alongside
 * platform and AndroidX views, these include three library views: a BlurView, an ExpandableLayout
 * and a SkeletonLayout. Instances come from inflate, which inflates that layout, or from bind,
 * which wraps an already inflated view. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the ones that take it. A subclass fills every field
 * once through the protected constructor, and nothing in this class sets text, images, adapters or
 * visibility.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import eightbitlab.com.blurview.BlurView;
import net.cachapa.expandablelayout.ExpandableLayout;

import com.galnozo.soullink.R;

/**
 * Typed holder for the views of R.layout.item_home_choose_media. Each field is set once by the constructor.
 */
public abstract class ItemHomeChooseMediaBinding extends ViewDataBinding {
  /**
   * Held as the library BlurView type, so its own setup calls are reachable without a cast.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final CardView cardViewMediaTypeBackground;

  @NonNull
  public final ConstraintLayout constraintLayoutChooseMedia;

  /**
   * Typed as ExpandableLayout from the imported library, not as ConstraintLayout.
   */
  @NonNull
  public final ExpandableLayout constraintLayoutExtended;

  @NonNull
  public final ConstraintLayout constraintLayoutMediaType;

  @NonNull
  public final ConstraintLayout constraintLayoutMediaTypeBackground;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewMedia;

  @NonNull
  public final ImageView imageViewStartIcon;

  /**
   * One of two RecyclerViews. recyclerCategory and recyclerMediaFiles are distinct views and must
   * not be swapped.
   */
  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerMediaFiles;

  /**
   * Held as SkeletonLayout, so callers can use that library's methods on it directly.
   */
  @NonNull
  public final SkeletonLayout skeletonRecyclerView;

  @NonNull
  public final TextView textViewChooseMedia;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewFileType;

  @NonNull
  public final TextView textViewNoResult;

  /**
   * Sixteen arguments in declaration order. Several share a type (three ConstraintLayouts, three
   * ImageViews, two RecyclerViews and four TextViews), so a reordered call compiles yet binds the
   * wrong views.
   */
  protected ItemHomeChooseMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurView,
      CardView cardViewMediaTypeBackground,
      ConstraintLayout constraintLayoutChooseMedia,
      ExpandableLayout constraintLayoutExtended,
      ConstraintLayout constraintLayoutMediaType,
      ConstraintLayout constraintLayoutMediaTypeBackground,
      ImageView imageViewBackground,
      ImageView imageViewMedia,
      ImageView imageViewStartIcon,
      RecyclerView recyclerCategory,
      RecyclerView recyclerMediaFiles,
      SkeletonLayout skeletonRecyclerView,
      TextView textViewChooseMedia,
      TextView textViewDescription,
      TextView textViewFileType,
      TextView textViewNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.cardViewMediaTypeBackground = cardViewMediaTypeBackground;
    this.constraintLayoutChooseMedia = constraintLayoutChooseMedia;
    this.constraintLayoutExtended = constraintLayoutExtended;
    this.constraintLayoutMediaType = constraintLayoutMediaType;
    this.constraintLayoutMediaTypeBackground = constraintLayoutMediaTypeBackground;
    this.imageViewBackground = imageViewBackground;
    this.imageViewMedia = imageViewMedia;
    this.imageViewStartIcon = imageViewStartIcon;
    this.recyclerCategory = recyclerCategory;
    this.recyclerMediaFiles = recyclerMediaFiles;
    this.skeletonRecyclerView = skeletonRecyclerView;
    this.textViewChooseMedia = textViewChooseMedia;
    this.textViewDescription = textViewDescription;
    this.textViewFileType = textViewFileType;
    this.textViewNoResult = textViewNoResult;
  }

  @NonNull
  public static ItemHomeChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeChooseMediaBinding>inflateInternal(inflater, R.layout.item_home_choose_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeChooseMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the result stays detached.
    return ViewDataBinding.<ItemHomeChooseMediaBinding>inflateInternal(inflater, R.layout.item_home_choose_media, null, false, component);
  }

  @NonNull
  public static ItemHomeChooseMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeChooseMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_home_choose_media layout.
    return (ItemHomeChooseMediaBinding)bind(component, view, R.layout.item_home_choose_media);
  }
}
