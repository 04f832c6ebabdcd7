/*
 * Declares the typed view fields of the searchable selection bottom sheet layout for the data
 * binding library, and leaves filling them to a concrete subclass. Every inflate and bind entry
 * point delegates to ViewDataBinding with this layout's resource id, and the library picks the
 * binding class registered for that layout. The casts here rely on that lookup returning this
 * type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and the
 * overloads that take an explicit component are deprecated.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class LayoutSearchableSelectionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonRemoveSelection;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imageViewCross;

  @NonNull
  public final ConstraintLayout layoutRemoveSelection;

  @NonNull
  public final RecyclerView recyclerViewSelection;

  @NonNull
  public final TextView textViewNoResult;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its per-field listener storage for
   * observable fields from it. The subclass passes 0.
   */
  protected LayoutSearchableSelectionBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton buttonRemoveSelection, EditText editTextSearch,
      ImageView imageViewCross, ConstraintLayout layoutRemoveSelection,
      RecyclerView recyclerViewSelection, TextView textViewNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRemoveSelection = buttonRemoveSelection;
    this.editTextSearch = editTextSearch;
    this.imageViewCross = imageViewCross;
    this.layoutRemoveSelection = layoutRemoveSelection;
    this.recyclerViewSelection = recyclerViewSelection;
    this.textViewNoResult = textViewNoResult;
  }

  @NonNull
  public static LayoutSearchableSelectionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchableSelectionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding through the data binding mapper.
    // attachToRoot follows LayoutInflater rules, so the view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutSearchableSelectionBottomSheetBinding>inflateInternal(inflater, R.layout.layout_searchable_selection_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchableSelectionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchableSelectionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the attached variant, but with no parent and no attaching, so the root gets no
    // container layout params.
    return ViewDataBinding.<LayoutSearchableSelectionBottomSheetBinding>inflateInternal(inflater, R.layout.layout_searchable_selection_bottom_sheet, null, false, component);
  }

  @NonNull
  public static LayoutSearchableSelectionBottomSheetBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchableSelectionBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The lookup is keyed by layout id, and the cast
    // assumes the binding found for that id is of this type.
    return (LayoutSearchableSelectionBottomSheetBinding)bind(component, view, R.layout.layout_searchable_selection_bottom_sheet);
  }
}
