/*
 * Wraps the my-profile container layout in a typed binding. The inflate overloads create views
 * from R.layout.fragment_container_my_profile, and the bind overloads wrap an existing view tree.
 * Each shorter overload adds only DataBindingUtil's default component before forwarding to a
 * longer one, which calls into ViewDataBinding. The one public field exposes the container view
 * that a caller fills with fragments.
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

public abstract class FragmentContainerMyProfileBinding extends ViewDataBinding {
  /**
   * The constructor assigns this field once from the view its subclass finds by id, so it names
   * that same view for as long as the binding lives.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerViewMyProfile;

  protected FragmentContainerMyProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainerViewMyProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerViewMyProfile = fragmentContainerViewMyProfile;
  }

  @NonNull
  public static FragmentContainerMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree becomes a child of root; with false, root only
    // supplies layout parameters, as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentContainerMyProfileBinding>inflateInternal(inflater, R.layout.fragment_container_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContainerMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce an unattached tree; its root gets no parent layout
    // parameters until a caller adds it somewhere.
    return ViewDataBinding.<FragmentContainerMyProfileBinding>inflateInternal(inflater, R.layout.fragment_container_my_profile, null, false, component);
  }

  public static FragmentContainerMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContainerMyProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // R.layout.fragment_container_my_profile, because that layout id decides which binding class
    // ViewDataBinding.bind creates.
    return (FragmentContainerMyProfileBinding)bind(component, view, R.layout.fragment_container_my_profile);
  }
}
