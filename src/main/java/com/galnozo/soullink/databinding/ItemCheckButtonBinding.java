/*
 * Exposes the CheckBox of item_check_button and the static inflate and bind entry points. Each
 * entry point funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_check_button. The overloads without a component fill in the default from
 * DataBindingUtil.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

/**
 * Typed holder for the views of R.layout.item_check_button. Each field is set once by the constructor.
 */
public abstract class ItemCheckButtonBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * A subclass passes the mapped CheckBox; _localFieldCount is the number of observable fields the
   * base class tracks.
   */
  protected ItemCheckButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  @NonNull
  public static ItemCheckButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the views join root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the caller's component and the check button layout id to inflateInternal.
    return ViewDataBinding.<ItemCheckButtonBinding>inflateInternal(inflater, R.layout.item_check_button, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place the returned root itself.
   */
  @NonNull
  public static ItemCheckButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCheckButtonBinding>inflateInternal(inflater, R.layout.item_check_button, null, false, component);
  }

  /**
   * Binds a view already inflated from item_check_button, using the default component.
   */
  @NonNull
  public static ItemCheckButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was made for item_check_button.
    return (ItemCheckButtonBinding)bind(component, view, R.layout.item_check_button);
  }
}
