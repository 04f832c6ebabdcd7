/*
 * Abstract data-binding holder for dialog_photo_picker with camera, gallery and cancel view fields
 * that a subclass sets once through the protected constructor. The inflate overloads build the
 * tree from the layout id through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing tree. The versions without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated versions.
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

/**
 * Holds the views of R.layout.dialog_photo_picker. buttonCancel is a TextView, the other two are CustomButtons.
 */
public abstract class DialogPhotoPickerBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonCamera;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final CustomButton buttonGallery;

  /**
   * The parameter order is buttonCamera, buttonCancel, buttonGallery. The two CustomButton
   * parameters share a type, so a swapped order would still compile but bind the wrong buttons.
   */
  protected DialogPhotoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton buttonCamera, TextView buttonCancel, CustomButton buttonGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCamera = buttonCamera;
    this.buttonCancel = buttonCancel;
    this.buttonGallery = buttonGallery;
  }

  @NonNull
  public static DialogPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree comes back unattached, and root, if any, only supplies
    // layout parameters.
    return ViewDataBinding.<DialogPhotoPickerBinding>inflateInternal(inflater, R.layout.dialog_photo_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoPickerBinding>inflateInternal(inflater, R.layout.dialog_photo_picker, null, false, component);
  }

  public static DialogPhotoPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhotoPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for dialog_photo_picker, the layout id
    // passed in.
    return (DialogPhotoPickerBinding)bind(component, view, R.layout.dialog_photo_picker);
  }
}
