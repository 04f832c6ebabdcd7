/*
 * Exposes the single title text of item_section_category as a typed field. The root is not exposed
 * here. The static factories inflate or bind R.layout.item_section_category through
 * ViewDataBinding, whose concrete subclass passes the found text view into the protected
 * constructor.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

/**
 * Typed holder for the views of R.layout.item_section_category. Each field is set once by the constructor.
 */
public abstract class ItemSectionCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textSectionTitle;

  /**
   * Takes only the title view. The layout's root is held, if at all, by the concrete subclass.
   */
  protected ItemSectionCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSectionTitle = textSectionTitle;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static ItemSectionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The type argument on inflateInternal gives the result its type without a cast.
   */
  @Deprecated
  @NonNull
  public static ItemSectionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionCategoryBinding>inflateInternal(inflater, R.layout.item_section_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters from one.
   */
  @NonNull
  public static ItemSectionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSectionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionCategoryBinding>inflateInternal(inflater, R.layout.item_section_category, null, false, component);
  }

  /**
   * Binds a view already inflated from item_section_category, using the default component.
   */
  @NonNull
  public static ItemSectionCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type.
   */
  @Deprecated
  @NonNull
  public static ItemSectionCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSectionCategoryBinding)bind(component, view, R.layout.item_section_category);
  }
}
