/*
 * Declares the typed view holder for the reset-password layout, with four views, and the static
 * factories that produce it. The inflate overloads route to inflateInternal with
 * R.layout.fragment_reset_password, and the bind overloads route to ViewDataBinding.bind. The
 * shorter forms supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.galnozo.soullink.custom.views.textview.CustomTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.button.CustomButton;
import com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout;

/**
 * Typed holder for the views of R.layout.fragment_reset_password. Each field is set once by the constructor.
 */
public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonCreatePassword;

  @NonNull
  public final SoulFilledTextInputLayout editViewConfirmPassword;

  @NonNull
  public final SoulFilledTextInputLayout editViewPassword;

  @NonNull
  public final CustomTextView textViewContactSupport;

  /**
   * Two parameters share the type SoulFilledTextInputLayout, so the subclass must pass slot 2 as
   * editViewConfirmPassword and slot 1 as editViewPassword. Swapping them compiles and silently
   * exchanges the two fields.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton buttonCreatePassword,
      SoulFilledTextInputLayout editViewConfirmPassword,
      SoulFilledTextInputLayout editViewPassword,
      CustomTextView textViewContactSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreatePassword = buttonCreatePassword;
    this.editViewConfirmPassword = editViewConfirmPassword;
    this.editViewPassword = editViewPassword;
    this.textViewContactSupport = textViewContactSupport;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. With attachToRoot true the inflated view is added to root;
    // with false, root only lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument is an untyped Object here and goes straight to ViewDataBinding.bind
    // with this layout id. The result is cast to this type.
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
