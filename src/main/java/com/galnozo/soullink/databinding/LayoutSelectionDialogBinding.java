/*
 * Declares the typed view fields of the selection dialog layout, which has a title, a selection
 * list, an OK CustomButton and a cancel text view, and leaves filling them to a concrete subclass.
 * Each inflate and bind overload hands this layout's resource id to ViewDataBinding, and the casts
 * assume the library returns the binding registered for that layout. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(), and the ones that take a component are deprecated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.button.CustomButton;

public abstract class LayoutSelectionDialogBinding extends ViewDataBinding {
  /**
   * Typed as TextView, unlike buttonOk, which is a CustomButton.
   */
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final CustomButton buttonOk;

  @NonNull
  public final RecyclerView recyclerViewSelection;

  @NonNull
  public final TextView textViewTitle;

  /**
   * _localFieldCount is passed on to ViewDataBinding for observable-field tracking. The subclass
   * passes 0.
   */
  protected LayoutSelectionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonCancel, CustomButton buttonOk, RecyclerView recyclerViewSelection,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.recyclerViewSelection = recyclerViewSelection;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static LayoutSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding mapper. The view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutSelectionDialogBinding>inflateInternal(inflater, R.layout.layout_selection_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root has no container layout params.
    return ViewDataBinding.<LayoutSelectionDialogBinding>inflateInternal(inflater, R.layout.layout_selection_dialog, null, false, component);
  }

  @NonNull
  public static LayoutSelectionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the lookup and the cast to line up.
    return (LayoutSelectionDialogBinding)bind(component, view, R.layout.layout_selection_dialog);
  }
}
