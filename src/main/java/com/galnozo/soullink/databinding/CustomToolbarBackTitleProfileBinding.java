/*
 * Declares the back, profile and title views of custom_toolbar_back_title_profile, with the
 * profile shown in a CircleImageView, and the static entry points that create or attach a binding
 * for that layout. inflate builds the views and binding together through inflateInternal, while
 * bind wraps a view already inflated from the layout. The overloads without a component supply
 * DataBindingUtil's default and defer to the deprecated overloads taking one.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for custom_toolbar_back_title_profile, the layout of the BackTitleProfile toolbar.
 */
public abstract class CustomToolbarBackTitleProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Views arrive in the order back, profile, title; a subclass must cast its slots to these types
   * in that order.
   */
  protected CustomToolbarBackTitleProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewBack, CircleImageView imageViewProfile, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.imageViewProfile = imageViewProfile;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static CustomToolbarBackTitleProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil currently holds as the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarBackTitleProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view comes back
    // unattached.
    return ViewDataBinding.<CustomToolbarBackTitleProfileBinding>inflateInternal(inflater, R.layout.custom_toolbar_back_title_profile, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToolbarBackTitleProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarBackTitleProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root to a hierarchy itself.
    return ViewDataBinding.<CustomToolbarBackTitleProfileBinding>inflateInternal(inflater, R.layout.custom_toolbar_back_title_profile, null, false, component);
  }

  @NonNull
  public static CustomToolbarBackTitleProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarBackTitleProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is found for this layout's id, so the cast to this type holds.
    return (CustomToolbarBackTitleProfileBinding)bind(component, view, R.layout.custom_toolbar_back_title_profile);
  }
}
