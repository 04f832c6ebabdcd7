/*
 * Gives typed access to the views of R.layout.fragment_change_password and supplies the static
 * factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor fills the fields once;
 * FragmentChangePasswordBindingImpl calls it with views taken from its mapped array.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleProfile;
import com.galnozo.soullink.custom.views.button.CustomButton;
import com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout;

/**
 * Holds the toolbar, the three password fields and the save button of R.layout.fragment_change_password.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonSavePassword;

  @NonNull
  public final SoulFilledTextInputLayout editViewConfirmPassword;

  @NonNull
  public final SoulFilledTextInputLayout editViewCurrentPassword;

  @NonNull
  public final SoulFilledTextInputLayout editViewPassword;

  @NonNull
  public final BackTitleProfile toolBar;

  /**
   * Parameters come in alphabetical order of field name, so a subclass passes the button first and
   * the toolbar last, wherever each sits in the layout.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton buttonSavePassword,
      SoulFilledTextInputLayout editViewConfirmPassword,
      SoulFilledTextInputLayout editViewCurrentPassword, SoulFilledTextInputLayout editViewPassword,
      BackTitleProfile toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSavePassword = buttonSavePassword;
    this.editViewConfirmPassword = editViewConfirmPassword;
    this.editViewCurrentPassword = editViewCurrentPassword;
    this.editViewPassword = editViewPassword;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and takes no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for view, and the cast relies on view
    // being the root of fragment_change_password.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
