/*
 * Wraps the explore container layout in a typed binding. The inflate overloads build views from
 * R.layout.fragment_container_explore, and the bind overloads wrap a view tree that already
 * exists. Each shorter overload only adds DataBindingUtil's default component and forwards to a
 * longer one, which calls into ViewDataBinding. The one public field holds the container view that
 * a caller fills with fragments.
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

public abstract class FragmentContainerExploreBinding extends ViewDataBinding {
  /**
   * The constructor assigns this field once from the view its subclass finds by id, so it names
   * the same view for the whole life of the binding.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerViewExplore;

  protected FragmentContainerExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerViewExplore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerViewExplore = fragmentContainerViewExplore;
  }

  @NonNull
  public static FragmentContainerExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters and, when attachToRoot is true, also becomes the parent
    // of the inflated tree, as with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentContainerExploreBinding>inflateInternal(inflater, R.layout.fragment_container_explore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContainerExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false returns a tree with no parent; its root has no parent
    // layout parameters until a caller adds it somewhere.
    return ViewDataBinding.<FragmentContainerExploreBinding>inflateInternal(inflater, R.layout.fragment_container_explore, null, false, component);
  }

  public static FragmentContainerExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContainerExploreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.fragment_container_explore,
    // because that layout id picks the binding class that ViewDataBinding.bind builds.
    return (FragmentContainerExploreBinding)bind(component, view, R.layout.fragment_container_explore);
  }
}
