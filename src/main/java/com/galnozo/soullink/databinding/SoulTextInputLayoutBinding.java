/*
 * Declares the view fields and colorStyle variable for soul_text_input_layout, including the
 * ConstraintLayout that the subclass takes from slot 0, the layout root. Static inflate and bind
 * methods let callers create the binding either by inflating that layout or by attaching to a view
 * already built from it. The short forms add DataBindingUtil's default component and forward to
 * the deprecated forms, which pass the layout id to ViewDataBinding. The subclass does the view
 * lookup and stores the style through setColorStyle.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.edittext.ColorStyle;

public abstract class SoulTextInputLayoutBinding extends ViewDataBinding {
  /**
   * This is the same object as the binding root, so callers can reach the root through this field
   * as well as through getRoot.
   */
  public final ConstraintLayout constraintLayoutInputField;

  public final TextInputEditText editText;

  public final TextInputLayout textInputLayout;

  /**
   * Set only through the subclass's setColorStyle and read by getColorStyle; it stays null until
   * then.
   */
  @Bindable
  protected ColorStyle mColorStyle;

  protected SoulTextInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutInputField, TextInputEditText editText,
      TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutInputField = constraintLayoutInputField;
    this.editText = editText;
    this.textInputLayout = textInputLayout;
  }

  public abstract void setColorStyle(ColorStyle colorStyle);

  public ColorStyle getColorStyle() {
    return mColorStyle;
  }

  public static SoulTextInputLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoulTextInputLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only shapes
    // the layout params.
    return ViewDataBinding.<SoulTextInputLayoutBinding>inflateInternal(inflater, R.layout.soul_text_input_layout, root, attachToRoot, component);
  }

  public static SoulTextInputLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoulTextInputLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent means the root gets no container layout params and stays detached.
    return ViewDataBinding.<SoulTextInputLayoutBinding>inflateInternal(inflater, R.layout.soul_text_input_layout, null, false, component);
  }

  public static SoulTextInputLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoulTextInputLayoutBinding bind(View view, Object component) {
    // The layout id selects which binding class is built for the view, and the cast assumes the
    // view came from soul_text_input_layout.
    return (SoulTextInputLayoutBinding)bind(component, view, R.layout.soul_text_input_layout);
  }
}
