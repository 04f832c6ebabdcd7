/*
 * Exposes the item_notification views (a switch, its constraint container and a label) as typed
 * fields. The static factories inflate or bind R.layout.item_notification through ViewDataBinding.
 * The concrete subclass those factories create locates the three views and passes them to the
 * protected constructor, so each field points into one view tree.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

/**
 * Typed holder for the views of R.layout.item_notification. Each field is set once by the constructor.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat buttonSwitch;

  @NonNull
  public final ConstraintLayout constraintLayoutNotificationSetting;

  @NonNull
  public final TextView textViewNotificationSetting;

  /**
   * The concrete subclass supplies the views here, switch first, even though the switch comes last
   * in the layout.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat buttonSwitch,
      ConstraintLayout constraintLayoutNotificationSetting,
      TextView textViewNotificationSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSwitch = buttonSwitch;
    this.constraintLayoutNotificationSetting = constraintLayoutNotificationSetting;
    this.textViewNotificationSetting = textViewNotificationSetting;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only provides layout parameters
   * and the caller must add the view itself.
   */
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The type argument on inflateInternal fixes the return type, so unlike the bind path no cast is
   * written.
   */
  @Deprecated
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null root and attachToRoot false, so the root view has
   * no parent layout parameters.
   */
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  /**
   * For a view already inflated from item_notification; the default component is filled in before
   * delegating.
   */
  @NonNull
  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
