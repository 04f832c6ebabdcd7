/*
 * Holds the four views of fragment_forgot_password, namely a CustomButton, a
 * SoulFilledTextInputLayout, a TextView and a BackTitle toolbar. It creates instances through
 * static inflate and bind methods. The methods without a component argument forward to their
 * component-taking forms using DataBindingUtil.getDefaultComponent(). Those forms hand the layout
 * ID to the library, which builds the subclass that fills the final fields through the protected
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
import com.galnozo.soullink.custom.toolbar.BackTitle;
import com.galnozo.soullink.custom.views.button.CustomButton;
import com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonSend;

  /**
   * This is the custom text input layout, not the text field inside it.
   */
  @NonNull
  public final SoulFilledTextInputLayout editViewEmail;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final BackTitle toolBar;

  /**
   * The argument order here must match the subclass's super call, which passes slots 4, 3, 2 and 1
   * in that order.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton buttonSend, SoulFilledTextInputLayout editViewEmail,
      TextView textViewDescription, BackTitle toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSend = buttonSend;
    this.editViewEmail = editViewEmail;
    this.textViewDescription = textViewDescription;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @NonNull Object component) {
    // The parent provides layout parameters for the root; attachToParent controls whether the root
    // is also added to it.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, parent, attachToParent, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves a binding for an existing view tree, using the layout ID fragment_forgot_password;
    // the result is cast to this class.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
