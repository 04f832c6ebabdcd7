/*
 * Exposes factory methods that turn R.layout.item_loading_meditation_state into an
 * ItemLoadingMeditationStateBinding, either by inflating it or by binding an existing root view.
 * The default-component overloads fetch DataBindingUtil.getDefaultComponent() and delegate. Every
 * path therefore ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

/**
 * Holder for R.layout.item_loading_meditation_state. The layout binds no views besides its root.
 */
public abstract class ItemLoadingMeditationStateBinding extends ViewDataBinding {
  /**
   * Carries only base-class state; the layout defines no named views.
   */
  protected ItemLoadingMeditationStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLoadingMeditationStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoadingMeditationStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the binding machinery so the result is already typed.
    return ViewDataBinding.<ItemLoadingMeditationStateBinding>inflateInternal(inflater, R.layout.item_loading_meditation_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadingMeditationStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoadingMeditationStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach.
    return ViewDataBinding.<ItemLoadingMeditationStateBinding>inflateInternal(inflater, R.layout.item_loading_meditation_state, null, false, component);
  }

  @NonNull
  public static ItemLoadingMeditationStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoadingMeditationStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ItemLoadingMeditationStateBinding)bind(component, view, R.layout.item_loading_meditation_state);
  }
}
