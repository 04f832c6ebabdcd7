/*
 * Gives the sign-up screen's layout typed access to its twelve views: a signup button, a
 * privacy-policy checkbox, four text input layouts, a logo, an animated background image, a
 * social-login view and three text views. The inflate overloads build the views from
 * R.layout.fragment_create_account, and the bind overloads wrap an existing tree. Shorter
 * overloads add DataBindingUtil's default component and forward to longer ones, which call into
 * ViewDataBinding. The subclass finds each view and passes it to the constructor, which stores it
 * in a final public field.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.button.CustomButton;
import com.galnozo.soullink.custom.views.edittext.SoulTextInputLayout;
import com.galnozo.soullink.custom.views.image.FullBackgroundImageView;
import com.galnozo.soullink.custom.views.textview.CustomSocialView;

public abstract class FragmentCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonSignup;

  /**
   * Only the checkbox view is exposed here; reading or changing its checked state is left to the
   * caller.
   */
  @NonNull
  public final MaterialCheckBox checkboxAgreeWithPrivacyPolicy;

  /**
   * All four SoulTextInputLayout fields share one type, so a wrong argument order in the
   * constructor would compile but put the wrong input in a field.
   */
  @NonNull
  public final SoulTextInputLayout editTextConfirmPassword;

  @NonNull
  public final SoulTextInputLayout editTextEmail;

  @NonNull
  public final SoulTextInputLayout editTextFullName;

  @NonNull
  public final SoulTextInputLayout editTextPassword;

  @NonNull
  public final ImageView imageSoulLogo;

  @NonNull
  public final FullBackgroundImageView imageViewGif;

  /**
   * A caller reaches the social login controls through this view rather than through separate
   * fields here.
   */
  @NonNull
  public final CustomSocialView layoutSocialView;

  @NonNull
  public final TextView textOnSignupWith;

  @NonNull
  public final TextView textTitleOfScreen;

  @NonNull
  public final TextView textViewLogin;

  /**
   * The view parameters follow the alphabetical order of the field names, from buttonSignup
   * through textViewLogin. For example, editTextEmail comes before editTextFullName, even though
   * the id table in the subclass gives the full-name view the lower slot.
   */
  protected FragmentCreateAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton buttonSignup, MaterialCheckBox checkboxAgreeWithPrivacyPolicy,
      SoulTextInputLayout editTextConfirmPassword, SoulTextInputLayout editTextEmail,
      SoulTextInputLayout editTextFullName, SoulTextInputLayout editTextPassword, ImageView imageSoulLogo,
      FullBackgroundImageView imageViewGif, CustomSocialView layoutSocialView, TextView textOnSignupWith,
      TextView textTitleOfScreen, TextView textViewLogin) {
    // The super constructor must run first, before any field assignment, as Java requires. It
    // receives the local field count, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSignup = buttonSignup;
    this.checkboxAgreeWithPrivacyPolicy = checkboxAgreeWithPrivacyPolicy;
    this.editTextConfirmPassword = editTextConfirmPassword;
    this.editTextEmail = editTextEmail;
    this.editTextFullName = editTextFullName;
    this.editTextPassword = editTextPassword;
    this.imageSoulLogo = imageSoulLogo;
    this.imageViewGif = imageViewGif;
    this.layoutSocialView = layoutSocialView;
    this.textOnSignupWith = textOnSignupWith;
    this.textTitleOfScreen = textTitleOfScreen;
    this.textViewLogin = textViewLogin;
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only supplies DataBindingUtil's default component and delegates to the
    // four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added under root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root is detached until a caller adds
    // it.
    return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_create_account, null, false, component);
  }

  public static FragmentCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.fragment_create_account, because
    // ViewDataBinding.bind uses that layout id to choose which binding class to create.
    return (FragmentCreateAccountBinding)bind(component, view, R.layout.fragment_create_account);
  }
}
