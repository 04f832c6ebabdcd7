/*
 * Wraps the home container layout in a typed binding. The inflate overloads build views from
 * R.layout.fragment_container_home, and the bind overloads wrap a view tree that already exists.
 * Each shorter overload adds only DataBindingUtil's default component and forwards to a longer
 * one, which calls into ViewDataBinding. The single public field exposes the container view that
 * receives fragments.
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

public abstract class FragmentContainerHomeBinding extends ViewDataBinding {
  /**
   * The constructor assigns this field once from the view its subclass finds by id, so it always
   * names that same view.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerViewHome;

  protected FragmentContainerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerViewHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerViewHome = fragmentContainerViewHome;
  }

  @NonNull
  public static FragmentContainerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentContainerHomeBinding>inflateInternal(inflater, R.layout.fragment_container_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContainerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned tree is unattached and its root has no parent
    // layout parameters.
    return ViewDataBinding.<FragmentContainerHomeBinding>inflateInternal(inflater, R.layout.fragment_container_home, null, false, component);
  }

  public static FragmentContainerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContainerHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view coming from R.layout.fragment_container_home, because that
    // layout id chooses the binding class that ViewDataBinding.bind builds.
    return (FragmentContainerHomeBinding)bind(component, view, R.layout.fragment_container_home);
  }
}
