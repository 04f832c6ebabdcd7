/*
 * Exposes the six views of the item_notifications row as typed fields: icon, container, separator,
 * date, description and title. Static factories inflate or bind R.layout.item_notifications
 * through ViewDataBinding, which creates the concrete subclass. That subclass hands the located
 * views to the protected constructor. The separator is typed as a plain View, so code using it
 * gets no widget-specific methods. Field and parameter order is alphabetical, not the order of the
 * views in the layout.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

/**
 * Typed holder for the views of R.layout.item_notifications. Each field is set once by the constructor.
 */
public abstract class ItemNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewNotification;

  @NonNull
  public final ConstraintLayout layoutNotificationItem;

  @NonNull
  public final View separatorNotification;

  @NonNull
  public final TextView textViewNotificationDate;

  @NonNull
  public final TextView textViewNotificationDescription;

  @NonNull
  public final TextView textViewNotificationTitle;

  /**
   * Callers of this constructor must match this parameter order exactly. Swapping two TextView
   * arguments compiles but puts, for example, the date into textViewNotificationTitle.
   */
  protected ItemNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewNotification,
      ConstraintLayout layoutNotificationItem,
      View separatorNotification,
      TextView textViewNotificationDate,
      TextView textViewNotificationDescription,
      TextView textViewNotificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewNotification = imageViewNotification;
    this.layoutNotificationItem = layoutNotificationItem;
    this.separatorNotification = separatorNotification;
    this.textViewNotificationDate = textViewNotificationDate;
    this.textViewNotificationDescription = textViewNotificationDescription;
    this.textViewNotificationTitle = textViewNotificationTitle;
  }

  /**
   * Fills in the default component. attachToRoot chooses between adding the new tree to root and
   * only borrowing root's layout parameters.
   */
  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component argument is passed through untouched to inflateInternal
   * together with the layout id.
   */
  @Deprecated
  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationsBinding>inflateInternal(inflater, R.layout.item_notifications, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root carries no parent layout parameters until it
   * is attached somewhere.
   */
  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationsBinding>inflateInternal(inflater, R.layout.item_notifications, null, false, component);
  }

  /**
   * Binds a view already inflated from item_notifications, using the default component.
   */
  @NonNull
  public static ItemNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base bind is cast to this type before it is returned.
   */
  @Deprecated
  @NonNull
  public static ItemNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotificationsBinding)bind(component, view, R.layout.item_notifications);
  }
}
