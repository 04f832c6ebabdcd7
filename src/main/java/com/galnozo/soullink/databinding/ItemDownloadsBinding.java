/*
 * Gives typed, final access to the five views of R.layout.item_downloads: a lock container, a
 * delete icon, a file logo and two text views. Callers get an instance from inflate, which
 * inflates that layout, or from bind, which wraps a view that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the overloads that take
 * one. A subclass fills each field once through the protected constructor, so the references stay
 * fixed for the life of the binding.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

/**
 * Typed holder for the views of R.layout.item_downloads. Each field is set once by the constructor.
 */
public abstract class ItemDownloadsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutLock;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final ImageView imageViewFileLogo;

  @NonNull
  public final TextView textViewDetail;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Views arrive in the order the fields are declared. Two ImageViews and two TextViews share
   * types, so a call that passes them in the wrong order still compiles but swaps the views.
   */
  protected ItemDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutLock,
      ImageView imageViewDelete,
      ImageView imageViewFileLogo,
      TextView textViewDetail,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutLock = constraintLayoutLock;
    this.imageViewDelete = imageViewDelete;
    this.imageViewFileLogo = imageViewFileLogo;
    this.textViewDetail = textViewDetail;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ItemDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadsBinding>inflateInternal(inflater, R.layout.item_downloads, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is inflated without a parent's
    // layout parameters and stays detached.
    return ViewDataBinding.<ItemDownloadsBinding>inflateInternal(inflater, R.layout.item_downloads, null, false, component);
  }

  @NonNull
  public static ItemDownloadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloadsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_downloads layout.
    return (ItemDownloadsBinding)bind(component, view, R.layout.item_downloads);
  }
}
