/*
 * Gives typed access to the FragmentContainerView of R.layout.fragment_container_create and the
 * static factories that inflate or bind that layout. Every inflate path ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind path in
 * ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.galnozo.soullink.R;

/**
 * Holds the navigation host of the create tab, R.layout.fragment_container_create.
 */
public abstract class FragmentContainerCreateBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerViewCreate;

  protected FragmentContainerCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainerViewCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once by FragmentContainerCreateBindingImpl from slot 1 of its mapped array.
    this.fragmentContainerViewCreate = fragmentContainerViewCreate;
  }

  @NonNull
  public static FragmentContainerCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentContainerCreateBinding>inflateInternal(inflater, R.layout.fragment_container_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContainerCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return an unattached root with no parent layout parameters.
    return ViewDataBinding.<FragmentContainerCreateBinding>inflateInternal(inflater, R.layout.fragment_container_create, null, false, component);
  }

  public static FragmentContainerCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContainerCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast relies on view being the root of
    // fragment_container_create.
    return (FragmentContainerCreateBinding)bind(component, view, R.layout.fragment_container_create);
  }
}
