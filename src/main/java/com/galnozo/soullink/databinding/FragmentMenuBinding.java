/*
 * Provides the fragment_menu views as final typed fields, among them a close image, a logged-in
 * detail panel, three text views, a menu list and a button. Static methods inflate
 * R.layout.fragment_menu or bind a root that is already inflated. The overloads without a
 * component fill in DataBindingUtil's default one, and the rest rely on ViewDataBinding to create
 * the concrete binding for the layout id and pass the found views into the protected constructor.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.button.CustomButton;

/**
 * Typed holder for the views of R.layout.fragment_menu. Each field is set once by the constructor.
 */
public abstract class FragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrainLoggedInDetail;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final CustomButton loginLogoutButton;

  @NonNull
  public final RecyclerView recycleViewMenu;

  @NonNull
  public final TextView textViewLoggedInGuest;

  @NonNull
  public final TextView textViewUserEmail;

  @NonNull
  public final TextView textViewUserSignup;

  /**
   * Receives views that the subclass has already located. Each is stored once, and
   * _localFieldCount tells the base class how many observed fields exist.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constrainLoggedInDetail,
      ImageView imageViewClose,
      CustomButton loginLogoutButton,
      RecyclerView recycleViewMenu,
      TextView textViewLoggedInGuest,
      TextView textViewUserEmail,
      TextView textViewUserSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainLoggedInDetail = constrainLoggedInDetail;
    this.imageViewClose = imageViewClose;
    this.loginLogoutButton = loginLogoutButton;
    this.recycleViewMenu = recycleViewMenu;
    this.textViewLoggedInGuest = textViewLoggedInGuest;
    this.textViewUserEmail = textViewUserEmail;
    this.textViewUserSignup = textViewUserSignup;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component and keeps root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the binding class. If attachToRoot is false, root only contributes
    // layout parameters.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false give a detached root that the caller attaches itself.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View view) {
    // Adds the default component. The view must be the root of an inflated fragment_menu tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // No inflation happens here. The base class builds a binding over the given view and the
    // result is cast to FragmentMenuBinding.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
