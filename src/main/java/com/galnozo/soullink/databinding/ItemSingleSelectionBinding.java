/*
 * Gives callers typed access to the views of the item_single_selection row: an icon image, title
 * and description texts, and the ConstraintLayout root. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_single_selection, so each one returns
 * a binding for that layout only. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() through to the version that accepts one.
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
 * Typed holder for the views of R.layout.item_single_selection. Each field is set once by the constructor.
 */
public abstract class ItemSingleSelectionBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's view array, the view with id R.id.imageViewIcon.
   */
  @NonNull
  public final ImageView imageViewIcon;

  /**
   * Filled from slot 0, the inflated root, so it is the same view getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  /**
   * Filled from slot 3, the last id mapped in the subclass's table.
   */
  @NonNull
  public final TextView textViewDescription;

  /**
   * Filled from slot 2, between the icon and the description.
   */
  @NonNull
  public final TextView textViewTitle;

  /**
   * Subclasses resolve the four views before calling this; the base constructor must run first to
   * register the component and root.
   */
  protected ItemSingleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewIcon,
      ConstraintLayout layoutParent,
      TextView textViewDescription,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
    this.layoutParent = layoutParent;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout params
   * for its outer view.
   */
  @NonNull
  public static ItemSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingleSelectionBinding>inflateInternal(inflater, R.layout.item_single_selection, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the row's outer layout_ attributes are not applied until the caller
   * adds it to a parent.
   */
  @NonNull
  public static ItemSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSingleSelectionBinding>inflateInternal(inflater, R.layout.item_single_selection, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_single_selection layout, because the lookup uses
   * that layout id.
   */
  @NonNull
  public static ItemSingleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSingleSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper returns this type for R.layout.item_single_selection;
    // otherwise it throws ClassCastException.
    return (ItemSingleSelectionBinding)bind(component, view, R.layout.item_single_selection);
  }
}
