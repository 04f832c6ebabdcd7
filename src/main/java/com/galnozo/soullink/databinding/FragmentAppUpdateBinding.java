/*
 * Declares the typed view handles for the app-update screen, namely an update button, a background
 * image, a logo, a message text and a skip text, along with the static ways to obtain them. Each
 * inflate and bind overload resolves to R.layout.fragment_app_update through the library and casts
 * the result to this type. The overloads without a component argument forward to their deprecated
 * twins using DataBindingUtil's default component.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.button.CustomButton;
import com.galnozo.soullink.custom.views.image.FullBackgroundImageView;

public abstract class FragmentAppUpdateBinding extends ViewDataBinding {

  @NonNull
  public final CustomButton buttonAppUpdate;

  @NonNull
  public final FullBackgroundImageView imageViewGif;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final TextView textViewAppUpdate;

  @NonNull
  public final TextView textViewSkip;

  /**
   * Parameters are in alphabetical order of field name. The two TextViews are told apart only by
   * position, so passing them swapped would still compile.
   */
  protected FragmentAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CustomButton buttonAppUpdate, FullBackgroundImageView imageViewGif,
                                     AppCompatImageView imageViewLogo, TextView textViewAppUpdate, TextView textViewSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAppUpdate = buttonAppUpdate;
    this.imageViewGif = imageViewGif;
    this.imageViewLogo = imageViewLogo;
    this.textViewAppUpdate = textViewAppUpdate;
    this.textViewSkip = textViewSkip;
  }

  @NonNull
  public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root and attachToRoot follow the LayoutInflater.inflate rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAppUpdateBinding)ViewDataBinding.<FragmentAppUpdateBinding>inflateInternal(inflater, R.layout.fragment_app_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the view detached and without parent layout parameters.
    return (FragmentAppUpdateBinding)ViewDataBinding.<FragmentAppUpdateBinding>inflateInternal(inflater, R.layout.fragment_app_update, null, false, component);
  }

  @NonNull
  public static FragmentAppUpdateBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppUpdateBinding)bind(component, view, R.layout.fragment_app_update);
  }
}
