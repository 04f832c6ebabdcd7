/*
 * Declares the typed view fields and the colorStyle variable for soul_filled_text_input_layout. It
 * also gives static entry points that either inflate that layout or attach to a view already
 * inflated from it. Each short overload fills in DataBindingUtil's default component and calls the
 * deprecated overload that takes the component, which hands the layout id to the ViewDataBinding
 * helpers. The concrete subclass does the view lookup and implements setColorStyle.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.edittext.ColorStyle;

public abstract class SoulFilledTextInputLayoutBinding extends ViewDataBinding {
  public final TextInputEditText editText;

  public final TextInputLayout textInputLayout;

  @Bindable
  protected ColorStyle mColorStyle;

  protected SoulFilledTextInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textInputLayout = textInputLayout;
  }

  public abstract void setColorStyle(ColorStyle colorStyle);

  public ColorStyle getColorStyle() {
    return mColorStyle;
  }

  public static SoulFilledTextInputLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, the parent only
    // supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoulFilledTextInputLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SoulFilledTextInputLayoutBinding>inflateInternal(inflater, R.layout.soul_filled_text_input_layout, root, attachToRoot, component);
  }

  public static SoulFilledTextInputLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoulFilledTextInputLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<SoulFilledTextInputLayoutBinding>inflateInternal(inflater, R.layout.soul_filled_text_input_layout, null, false, component);
  }

  public static SoulFilledTextInputLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoulFilledTextInputLayoutBinding bind(View view,
      Object component) {
    // The layout id tells bind which binding class to build, and the cast assumes the view's tree
    // came from soul_filled_text_input_layout.
    return (SoulFilledTextInputLayoutBinding)bind(component, view, R.layout.soul_filled_text_input_layout);
  }
}
