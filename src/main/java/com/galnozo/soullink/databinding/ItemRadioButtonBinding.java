/*
 * Exposes the two views of item_radio_button, a constraint container and a radio button, as typed
 * fields. Callers get the binding from the static inflate or bind methods, which go through
 * ViewDataBinding with R.layout.item_radio_button. ViewDataBinding creates the concrete subclass,
 * and that subclass passes the found views to the protected constructor.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

/**
 * Typed holder for the views of R.layout.item_radio_button. Each field is set once by the constructor.
 */
public abstract class ItemRadioButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutRadioButton;

  @NonNull
  public final RadioButton radioButton;

  /**
   * The concrete subclass passes the root container first, then the radio button. _localFieldCount
   * sets how many observed fields the base class tracks.
   */
  protected ItemRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutRadioButton,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutRadioButton = constraintLayoutRadioButton;
    this.radioButton = radioButton;
  }

  /**
   * Defaults the component. With attachToRoot true the row is added to root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Sends the layout id and component to inflateInternal; the type argument types the result
   * without a cast.
   */
  @Deprecated
  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRadioButtonBinding>inflateInternal(inflater, R.layout.item_radio_button, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller must add the returned root to a container.
   */
  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRadioButtonBinding>inflateInternal(inflater, R.layout.item_radio_button, null, false, component);
  }

  /**
   * For a view already inflated from item_radio_button; the default component is filled in.
   */
  @NonNull
  public static ItemRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRadioButtonBinding)bind(component, view, R.layout.item_radio_button);
  }
}
