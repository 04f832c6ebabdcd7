/*
 * Abstract data-binding holder for the custom_toolbar_mid_tab layout that exposes its profile
 * CircleImageView and leaves the binding work to a subclass. Its static factories route into
 * ViewDataBinding. The inflate overloads create the view tree from the layout id through
 * inflateInternal, and the bind overloads wrap a view tree that already exists. Each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and then delegates
 * to its deprecated twin.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for custom_toolbar_mid_tab, the layout of the MidTab toolbar.
 */
public abstract class CustomToolbarMidTabBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageViewProfile;

  /**
   * Stores the view a subclass has already located in the inflated tree; the field is final, so it
   * points at that one view for the whole life of the binding.
   */
  protected CustomToolbarMidTabBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView imageViewProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewProfile = imageViewProfile;
  }

  @NonNull
  public static CustomToolbarMidTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarMidTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new tree comes back unattached, and root, if given, only informs
    // its layout parameters.
    return ViewDataBinding.<CustomToolbarMidTabBinding>inflateInternal(inflater, R.layout.custom_toolbar_mid_tab, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToolbarMidTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarMidTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomToolbarMidTabBinding>inflateInternal(inflater, R.layout.custom_toolbar_mid_tab, null, false, component);
  }

  @NonNull
  public static CustomToolbarMidTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarMidTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomToolbarMidTabBinding)bind(component, view, R.layout.custom_toolbar_mid_tab);
  }
}
