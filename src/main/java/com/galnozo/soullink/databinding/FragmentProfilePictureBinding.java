/*
 * Exposes the eight views of fragment_profile_picture as final typed fields, among them a
 * CircleImageView, a FullBackgroundImageView, a CustomButton, four TextViews and a BackTitle
 * toolbar. Static inflate and bind overloads reach ViewDataBinding with
 * R.layout.fragment_profile_picture. The overloads without a component pass DataBindingUtil's
 * default one to their deprecated twins. The concrete subclass fills the fields once through the
 * protected constructor.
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

import de.hdodenhof.circleimageview.CircleImageView;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitle;
import com.galnozo.soullink.custom.views.button.CustomButton;
import com.galnozo.soullink.custom.views.image.FullBackgroundImageView;

/**
 * Typed holder for the views of R.layout.fragment_profile_picture. Each field is set once by the constructor.
 */
public abstract class FragmentProfilePictureBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonSave;

  @NonNull
  public final FullBackgroundImageView imageViewGif;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final TextView textViewMaxSize;

  @NonNull
  public final TextView textViewRemovePhoto;

  @NonNull
  public final TextView textViewSkip;

  @NonNull
  public final TextView textViewUploadPhoto;

  /**
   * Typed as BackTitle, unlike the BackTitleProfile toolbars of the other layouts here.
   */
  @NonNull
  public final BackTitle toolBar;

  /**
   * The superclass stores the component, the root and the observed-field count first. The views
   * then arrive sorted by field name, and a subclass must pass them in that order.
   */
  protected FragmentProfilePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton buttonSave,
      FullBackgroundImageView imageViewGif,
      CircleImageView imageViewProfile,
      TextView textViewMaxSize,
      TextView textViewRemovePhoto,
      TextView textViewSkip,
      TextView textViewUploadPhoto,
      BackTitle toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.imageViewGif = imageViewGif;
    this.imageViewProfile = imageViewProfile;
    this.textViewMaxSize = textViewMaxSize;
    this.textViewRemovePhoto = textViewRemovePhoto;
    this.textViewSkip = textViewSkip;
    this.textViewUploadPhoto = textViewUploadPhoto;
    this.toolBar = toolBar;
  }

  /**
   * The tree is added to root only when root is non-null and attachToRoot is true.
   */
  @NonNull
  public static FragmentProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the component unchanged to inflateInternal together with this layout's id.
   */
  @Deprecated
  @NonNull
  public static FragmentProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilePictureBinding>inflateInternal(inflater, R.layout.fragment_profile_picture, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The null parent and false flag mean the tree is neither attached nor given parent layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilePictureBinding>inflateInternal(inflater, R.layout.fragment_profile_picture, null, false, component);
  }

  /**
   * Wraps an existing tree inflated from fragment_profile_picture, without inflating again.
   */
  @NonNull
  public static FragmentProfilePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding returned by ViewDataBinding.bind for this layout id to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentProfilePictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfilePictureBinding)bind(component, view, R.layout.fragment_profile_picture);
  }
}
