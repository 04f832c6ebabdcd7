/*
 * Declares the data-binding type for the custom_social_view layout, exposing three RelativeLayout
 * fields. Every factory overload ends in ViewDataBinding's inflateInternal or bind with this
 * layout's id. The caller's component is used if given, otherwise DataBindingUtil's default
 * component.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public abstract class CustomSocialViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imageViewApple;

  @NonNull
  public final RelativeLayout imageViewFacebook;

  @NonNull
  public final RelativeLayout imageViewGoogle;

  /**
   * The three containers arrive already resolved, in Apple, Facebook, Google order; the concrete
   * subclass fixes which mapped slot fills each.
   */
  protected CustomSocialViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout imageViewApple, RelativeLayout imageViewFacebook,
      RelativeLayout imageViewGoogle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewApple = imageViewApple;
    this.imageViewFacebook = imageViewFacebook;
    this.imageViewGoogle = imageViewGoogle;
  }

  @NonNull
  public static CustomSocialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSocialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the view
    // stays detached.
    return ViewDataBinding.<CustomSocialViewBinding>inflateInternal(inflater, R.layout.custom_social_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSocialViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest entry point: no container, no attach, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSocialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: root is null and attach is false regardless of component.
    return ViewDataBinding.<CustomSocialViewBinding>inflateInternal(inflater, R.layout.custom_social_view, null, false, component);
  }

  @NonNull
  public static CustomSocialViewBinding bind(@NonNull View view) {
    // Use on a view tree already inflated from custom_social_view, for example a view found inside
    // a parent layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSocialViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding the base method returns for this layout id.
    return (CustomSocialViewBinding)bind(component, view, R.layout.custom_social_view);
  }
}
