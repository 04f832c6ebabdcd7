/*
 * Holds typed references to the nine views of the fragment_notification_detail layout, including a
 * BackTitleProfile toolbar. Each is marked @NonNull and assigned once by the protected constructor
 * that a subclass calls. The static factories follow the same pattern as the profile binding: the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and every path ends in
 * ViewDataBinding.inflateInternal or the inherited bind keyed on
 * R.layout.fragment_notification_detail.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleProfile;
import com.galnozo.soullink.custom.views.button.CustomButton;

@SuppressWarnings("unchecked")
public abstract class FragmentNotificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonDeleteNotification;

  @NonNull
  public final CardView cardViewTitle;

  @NonNull
  public final ConstraintLayout constraintLayoutNotification;

  @NonNull
  public final ImageView imageViewTitle;

  @NonNull
  public final NestedScrollView nestedScrollViewData;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewNotificationDate;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Typed as the app's BackTitleProfile, so callers reach that view's own methods without a cast.
   */
  @NonNull
  public final BackTitleProfile toolBar;

  /**
   * Parameters follow the fields' alphabetical order; the three TextViews share a type, so
   * swapping them in a subclass call would compile but bind the wrong views.
   */
  protected FragmentNotificationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton buttonDeleteNotification, CardView cardViewTitle,
      ConstraintLayout constraintLayoutNotification, ImageView imageViewTitle,
      NestedScrollView nestedScrollViewData, TextView textViewMessage, TextView textViewNotificationDate,
      TextView textViewTitle, BackTitleProfile toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDeleteNotification = buttonDeleteNotification;
    this.cardViewTitle = cardViewTitle;
    this.constraintLayoutNotification = constraintLayoutNotification;
    this.imageViewTitle = imageViewTitle;
    this.nestedScrollViewData = nestedScrollViewData;
    this.textViewMessage = textViewMessage;
    this.textViewNotificationDate = textViewNotificationDate;
    this.textViewTitle = textViewTitle;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root at once; false uses root only for layout
    // parameters and leaves attaching getRoot() to the caller.
    return ViewDataBinding.<FragmentNotificationDetailBinding>inflateInternal(inflater, R.layout.fragment_notification_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false gives a detached root whose layout parameters are not resolved
    // against any container yet.
    return ViewDataBinding.<FragmentNotificationDetailBinding>inflateInternal(inflater, R.layout.fragment_notification_detail, null, false, component);
  }

  public static FragmentNotificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentNotificationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout on a view already inflated from it; the cast relies on
    // that layout's binding being of this type.
    return (FragmentNotificationDetailBinding)bind(component, view, R.layout.fragment_notification_detail);
  }
}
