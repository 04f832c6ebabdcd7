/*
 * Gives typed access to the two IDed views of fragment_help_center, a RecyclerView and a
 * BackTitleClose toolbar. It offers static inflate and bind methods that hand the layout ID to the
 * library. The overloads without a component forward to the ones with a component, passing
 * DataBindingUtil.getDefaultComponent(). The library then builds the subclass, which fills both
 * final fields through the protected constructor.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleClose;

public abstract class FragmentHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleViewMenu;

  @NonNull
  public final BackTitleClose toolBar;

  /**
   * The subclass must pass the RecyclerView first and the toolbar second to match this order.
   */
  protected FragmentHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleViewMenu, BackTitleClose toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleViewMenu = recycleViewMenu;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // The root is inflated with no parent and is not attached, so the caller must add getRoot() to
    // a container.
    return ViewDataBinding.<FragmentHelpCenterBinding>inflateInternal(inflater, R.layout.fragment_help_center, null, false, component);
  }

  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @NonNull Object component) {
    // When attachToParent is true, the inflated root is also added to the given parent.
    return ViewDataBinding.<FragmentHelpCenterBinding>inflateInternal(inflater, R.layout.fragment_help_center, parent, attachToParent, component);
  }

  public static FragmentHelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by the fragment_help_center layout ID and
    // casts the result to this class.
    return (FragmentHelpCenterBinding)bind(component, view, R.layout.fragment_help_center);
  }
}
