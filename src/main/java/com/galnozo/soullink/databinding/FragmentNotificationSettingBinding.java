/*
 * Gives typed access to the four views of fragment_notification_setting: a SwitchCompat, the
 * ConstraintLayout around it, a RecyclerView and a BackTitleProfile toolbar. The static inflate
 * and bind overloads all end in ViewDataBinding calls with R.layout.fragment_notification_setting.
 * The ones without a component pass DataBindingUtil's default component on to their deprecated
 * twins. The subclass assigns the final fields through the protected constructor.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleProfile;

/**
 * Typed holder for the views of R.layout.fragment_notification_setting. Each field is set once by the constructor.
 */
public abstract class FragmentNotificationSettingBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the subclass's table, inside layoutSwitchView at slot 2.
   */
  @NonNull
  public final SwitchCompat buttonSwitchPushAll;

  @NonNull
  public final ConstraintLayout layoutSwitchView;

  @NonNull
  public final RecyclerView recycleViewNotificationSettings;

  @NonNull
  public final BackTitleProfile toolBar;

  /**
   * The superclass keeps the component, the root and the observed-field count, which is zero in
   * the subclass. The four views follow in parameter order.
   */
  protected FragmentNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat buttonSwitchPushAll,
      ConstraintLayout layoutSwitchView,
      RecyclerView recycleViewNotificationSettings,
      BackTitleProfile toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSwitchPushAll = buttonSwitchPushAll;
    this.layoutSwitchView = layoutSwitchView;
    this.recycleViewNotificationSettings = recycleViewNotificationSettings;
    this.toolBar = toolBar;
  }

  /**
   * Attaches the tree to root only when root is non-null and attachToRoot is true.
   */
  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the component unchanged to inflateInternal along with this layout's id.
   */
  @Deprecated
  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_notification_setting, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The caller must place getRoot() in a container.
   */
  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with false means the tree gets no parent layout parameters and is not attached.
   */
  @Deprecated
  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_notification_setting, null, false, component);
  }

  /**
   * Binds a tree already inflated from this layout, with no new inflation.
   */
  @NonNull
  public static FragmentNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the ViewDataBinding returned for this layout id to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentNotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationSettingBinding)bind(component, view, R.layout.fragment_notification_setting);
  }
}
