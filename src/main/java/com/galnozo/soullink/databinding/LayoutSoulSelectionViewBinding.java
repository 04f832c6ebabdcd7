/*
 * Gives typed, non-null access to the seven views of the soul selection layout through a
 * ViewDataBinding base class. inflate builds the view tree from
 * R.layout.layout_soul_selection_view, and bind wraps a tree already built from it. A concrete
 * subclass such as LayoutSoulSelectionViewBindingImpl fills the fields through the protected
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the ones that take it, so every route ends at the same layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.edittext.AccessibleTextInputEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class LayoutSoulSelectionViewBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AccessibleTextInputEditText editText;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ExpandableLayout layoutExpandable;

  @NonNull
  public final RecyclerView recyclerViewSelection;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textViewError;

  /**
   * Only a subclass can call this. Each view is stored as passed, in parameter order, and the
   * component, root and local field count go to ViewDataBinding.
   */
  protected LayoutSoulSelectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AccessibleTextInputEditText editText, ConstraintLayout layoutContent,
      ExpandableLayout layoutExpandable, RecyclerView recyclerViewSelection,
      TextInputLayout textInputLayout, TextView textViewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.editText = editText;
    this.layoutContent = layoutContent;
    this.layoutExpandable = layoutExpandable;
    this.recyclerViewSelection = recyclerViewSelection;
    this.textInputLayout = textInputLayout;
    this.textViewError = textViewError;
  }

  /**
   * When root is given, it supplies layout parameters, and with attachToRoot true it also receives
   * the inflated layout. The default component is used.
   */
  @NonNull
  public static LayoutSoulSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSoulSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSoulSelectionViewBinding>inflateInternal(inflater, R.layout.layout_soul_selection_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSoulSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSoulSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSoulSelectionViewBinding>inflateInternal(inflater, R.layout.layout_soul_selection_view, null, false, component);
  }

  public static LayoutSoulSelectionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSoulSelectionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding by layout id and returns the base type. The cast
    // therefore relies on the view having been inflated from layout_soul_selection_view.
    return (LayoutSoulSelectionViewBinding)bind(component, view, R.layout.layout_soul_selection_view);
  }
}
