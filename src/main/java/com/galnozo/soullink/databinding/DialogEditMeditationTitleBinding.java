/*
 * Declares the typed view fields of the dialog_edit_meditation_title data-binding layout: a save
 * button, an editing ConstraintLayout, two SoulFilledTextInputLayouts for title and goal title,
 * and cancel and title text. Creation always goes through ViewDataBinding. The non-deprecated
 * inflate and bind overloads add DataBindingUtil's default component and forward to the deprecated
 * overloads, which name this layout's resource id. The concrete subclass resolves the views and
 * passes them to the protected constructor.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.button.CustomButton;
import com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout;

public abstract class DialogEditMeditationTitleBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonSaveChanges;

  /**
   * A nested container distinct from the binding's root.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutEditView;

  @NonNull
  public final SoulFilledTextInputLayout editViewMeditationGoalTitle;

  @NonNull
  public final SoulFilledTextInputLayout editViewMeditationTitle;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewTitle;

  /**
   * _localFieldCount is forwarded so ViewDataBinding can size its observable-field tracking. The
   * views arrive already resolved by the subclass.
   */
  protected DialogEditMeditationTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton buttonSaveChanges,
      ConstraintLayout constraintLayoutEditView,
      SoulFilledTextInputLayout editViewMeditationGoalTitle,
      SoulFilledTextInputLayout editViewMeditationTitle, TextView textViewCancel,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSaveChanges = buttonSaveChanges;
    this.constraintLayoutEditView = constraintLayoutEditView;
    this.editViewMeditationGoalTitle = editViewMeditationGoalTitle;
    this.editViewMeditationTitle = editViewMeditationTitle;
    this.textViewCancel = textViewCancel;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static DialogEditMeditationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditMeditationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_edit_meditation_title against the given parent and
    // returns its binding, typed through the explicit type argument.
    return ViewDataBinding.<DialogEditMeditationTitleBinding>inflateInternal(inflater, R.layout.dialog_edit_meditation_title, parent, attachToParent, component);
  }

  @NonNull
  public static DialogEditMeditationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditMeditationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the root detached.
    return ViewDataBinding.<DialogEditMeditationTitleBinding>inflateInternal(inflater, R.layout.dialog_edit_meditation_title, null, false, component);
  }

  @NonNull
  public static DialogEditMeditationTitleBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditMeditationTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding's bind for this layout id is cast to this type, so it must
    // have been created for this layout.
    return (DialogEditMeditationTitleBinding)bind(component, view, R.layout.dialog_edit_meditation_title);
  }
}
