/*
 * Exposes the edit-account layout's thirteen views as public final fields and offers static
 * factories that either inflate fragment_edit_account or bind a view already inflated from it. The
 * abstract class holds no binding logic; a concrete subclass supplies the views through the
 * protected constructor. The factories without a component parameter delegate to the deprecated
 * ones, passing DataBindingUtil's default component.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleProfile;
import com.galnozo.soullink.custom.views.button.CustomButton;
import com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout;
import com.galnozo.soullink.custom.views.selection.SoulSelectionView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentEditAccountBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonSaveChanges;

  @NonNull
  public final SoulFilledTextInputLayout editViewCity;

  @NonNull
  public final SoulFilledTextInputLayout editViewDateOfBirth;

  @NonNull
  public final SoulFilledTextInputLayout editViewEmail;

  @NonNull
  public final SoulFilledTextInputLayout editViewFullName;

  /**
   * Unlike the other edit fields, gender is a selection view rather than a text input layout.
   */
  @NonNull
  public final SoulSelectionView editViewGender;

  @NonNull
  public final SoulFilledTextInputLayout editViewPhoneNumber;

  @NonNull
  public final SoulFilledTextInputLayout editViewState;

  @NonNull
  public final CircleImageView imageViewProfilePicture;

  @NonNull
  public final NestedScrollView nestedScrollViewContainer;

  @NonNull
  public final TextView textViewRemove;

  @NonNull
  public final TextView textViewUploadANewPhoto;

  @NonNull
  public final BackTitleProfile toolBar;

  /**
   * Parameters follow the alphabetical order of the fields, so a subclass must pass its views in
   * that order. _localFieldCount is the number of observed fields and goes straight to
   * ViewDataBinding.
   */
  protected FragmentEditAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton buttonSaveChanges, SoulFilledTextInputLayout editViewCity,
      SoulFilledTextInputLayout editViewDateOfBirth, SoulFilledTextInputLayout editViewEmail,
      SoulFilledTextInputLayout editViewFullName, SoulSelectionView editViewGender,
      SoulFilledTextInputLayout editViewPhoneNumber, SoulFilledTextInputLayout editViewState,
      CircleImageView imageViewProfilePicture, NestedScrollView nestedScrollViewContainer,
      TextView textViewRemove, TextView textViewUploadANewPhoto, BackTitleProfile toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSaveChanges = buttonSaveChanges;
    this.editViewCity = editViewCity;
    this.editViewDateOfBirth = editViewDateOfBirth;
    this.editViewEmail = editViewEmail;
    this.editViewFullName = editViewFullName;
    this.editViewGender = editViewGender;
    this.editViewPhoneNumber = editViewPhoneNumber;
    this.editViewState = editViewState;
    this.imageViewProfilePicture = imageViewProfilePicture;
    this.nestedScrollViewContainer = nestedScrollViewContainer;
    this.textViewRemove = textViewRemove;
    this.textViewUploadANewPhoto = textViewUploadANewPhoto;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the inflated view is not added to root, but root still supplies
    // layout params for it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout by resource id and returns the binding data binding creates for it; the
    // type argument fixes the return type.
    return ViewDataBinding.<FragmentEditAccountBinding>inflateInternal(inflater, R.layout.fragment_edit_account, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent leaves the view unattached, and the layout params of its top-level element are
    // not applied.
    return ViewDataBinding.<FragmentEditAccountBinding>inflateInternal(inflater, R.layout.fragment_edit_account, null, false, bindingComponent);
  }

  public static FragmentEditAccountBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, such as a fragment's existing root.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells data binding which binding class to build for the given view; the result
    // is then cast to this type.
    return (FragmentEditAccountBinding)bind(bindingComponent, view, R.layout.fragment_edit_account);
  }
}
