/*
 * Gives typed access to the fragment_main views: the bottom navigation bar, the root
 * ConstraintLayout, two FragmentContainerView slots and a text view. Its static methods either
 * inflate R.layout.fragment_main or wrap a root that is already inflated. The short overloads add
 * DataBindingUtil's default component and forward to the longer ones, which let ViewDataBinding
 * build the concrete binding and fill the fields through the constructor.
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
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.galnozo.soullink.R;

/**
 * Typed holder for the views of R.layout.fragment_main. Each field is set once by the constructor.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  @NonNull
  public final FragmentContainerView fragmentContainerViewMain;

  @NonNull
  public final FragmentContainerView nowPlaying;

  @NonNull
  public final TextView textViewNoInternetConnection;

  /**
   * Unlike the other bindings here, constraintLayoutMain receives the layout's root view itself,
   * so the root is also available as a field.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation,
      ConstraintLayout constraintLayoutMain,
      FragmentContainerView fragmentContainerViewMain,
      FragmentContainerView nowPlaying,
      TextView textViewNoInternetConnection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.constraintLayoutMain = constraintLayoutMain;
    this.fragmentContainerViewMain = fragmentContainerViewMain;
    this.nowPlaying = nowPlaying;
    this.textViewNoInternetConnection = textViewNoInternetConnection;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The attachToRoot rules are the same as in the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fragment_main layout id selects which binding class is created. When attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout parameters.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View view) {
    // Adds the default component. The view must already be a fragment_main root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing tree without inflating anything, then casts it to
    // FragmentMainBinding.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
