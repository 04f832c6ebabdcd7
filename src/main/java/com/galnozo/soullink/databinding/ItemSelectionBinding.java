/*
 * Gives callers typed access to the views of the item_selection row: a tick image, a title text
 * and the ConstraintLayout root. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_selection, so every route yields a
 * binding for that one layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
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
 * Typed holder for the views of R.layout.item_selection. Each field is set once by the constructor.
 */
public abstract class ItemSelectionBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the view array that the subclass builds, so it is the view whose id is
   * R.id.imageViewTick.
   */
  @NonNull
  public final ImageView imageViewTick;

  /**
   * Filled from slot 0, the inflated root itself, so it and getRoot() refer to the same view.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Only subclasses can construct this, after they have resolved the views; the base constructor
   * must run first so the binding is registered with its component and root.
   */
  protected ItemSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewTick,
      ConstraintLayout layoutParent,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewTick = imageViewTick;
    this.layoutParent = layoutParent;
    this.textViewTitle = textViewTitle;
  }

  /**
   * With attachToRoot true the row is added to root at once; with false, root only supplies layout
   * params for the row's outer view.
   */
  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectionBinding>inflateInternal(inflater, R.layout.item_selection, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so LayoutInflater ignores the layout_ attributes on the row's outermost view
   * until the caller adds it to a parent.
   */
  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectionBinding>inflateInternal(inflater, R.layout.item_selection, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_selection layout, since the lookup uses that
   * layout id.
   */
  @NonNull
  public static ItemSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapper returning this type for R.layout.item_selection; any
    // other type here would throw ClassCastException.
    return (ItemSelectionBinding)bind(component, view, R.layout.item_selection);
  }
}
