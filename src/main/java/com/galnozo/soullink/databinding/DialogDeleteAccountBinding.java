/*
 * Declares the typed view fields of the dialog_delete_account data-binding layout: a delete
 * button, a password input, cancel text, and title and description text. It routes every way of
 * creating one through ViewDataBinding's inflate and bind helpers. The no-component overloads fill
 * in DataBindingUtil's default component and forward to the deprecated overloads that accept one
 * explicitly. The concrete subclass built for the layout supplies the field values.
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

public abstract class DialogDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonDelete;

  @NonNull
  public final SoulFilledTextInputLayout editViewPassword;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Subclasses pass the resolved views here. _localFieldCount tells ViewDataBinding how many
   * observable fields it must track.
   */
  protected DialogDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton buttonDelete, SoulFilledTextInputLayout editViewPassword,
      TextView textViewCancel, TextView textViewDescription, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDelete = buttonDelete;
    this.editViewPassword = editViewPassword;
    this.textViewCancel = textViewCancel;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_delete_account and returns the binding created for
    // it. The result is cast through the type argument.
    return ViewDataBinding.<DialogDeleteAccountBinding>inflateInternal(inflater, R.layout.dialog_delete_account, parent, attachToParent, component);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and attachToParent false.
    return ViewDataBinding.<DialogDeleteAccountBinding>inflateInternal(inflater, R.layout.dialog_delete_account, null, false, component);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id. The cast requires the
    // binding returned for that layout to be of this type.
    return (DialogDeleteAccountBinding)bind(component, view, R.layout.dialog_delete_account);
  }
}
