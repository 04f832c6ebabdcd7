/*
 * Exposes the fragment_login views as typed final fields and offers static factories that either
 * inflate R.layout.fragment_login or attach to a view tree that is already inflated. Each factory
 * ends in ViewDataBinding, which chooses the concrete binding class from the layout id and passes
 * the views it found into the protected constructor. The forms that take a component use that
 * component as given, and the others pass DataBindingUtil's default component instead.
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
import com.galnozo.soullink.custom.views.button.CustomButton;
import com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout;
import com.galnozo.soullink.custom.views.image.FullBackgroundImageView;
import com.galnozo.soullink.custom.views.textview.CustomSocialView;

/**
 * Holds the views of R.layout.fragment_login: the background, the sign-in form, the social buttons and the sign-up text.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonLogin;

  @NonNull
  public final SoulFilledTextInputLayout editViewEmail;

  @NonNull
  public final SoulFilledTextInputLayout editViewPassword;

  @NonNull
  public final FullBackgroundImageView imageViewGif;

  @NonNull
  public final CustomSocialView layoutSocialView;

  @NonNull
  public final TextView textViewForgotPassword;

  @NonNull
  public final TextView textViewSignup;

  /**
   * Subclasses call this with views already located in the layout. _localFieldCount tells the base
   * class how many observable fields to track, and each view is stored once in a final field so
   * later code reads it without another lookup.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton buttonLogin, SoulFilledTextInputLayout editViewEmail,
      SoulFilledTextInputLayout editViewPassword, FullBackgroundImageView imageViewGif,
      CustomSocialView layoutSocialView, TextView textViewForgotPassword, TextView textViewSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.editViewEmail = editViewEmail;
    this.editViewPassword = editViewPassword;
    this.imageViewGif = imageViewGif;
    this.layoutSocialView = layoutSocialView;
    this.textViewForgotPassword = textViewForgotPassword;
    this.textViewSignup = textViewSignup;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this gives the same result as the four-argument form called
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root only
    // supplies layout parameters, following LayoutInflater's rules.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and without parent layout
    // parameters. The caller adds it to a container itself.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_login layout; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding class for this view. The result is cast
    // to the abstract type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
