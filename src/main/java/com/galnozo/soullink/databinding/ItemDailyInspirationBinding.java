/*
 * Gives typed access to the title, share icon and share progress bar of item_daily_inspiration,
 * along with static inflate and bind entry points. Every entry point resolves through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_daily_inspiration.
 * The overloads lacking a component use DataBindingUtil's default, and a concrete subclass
 * supplies the three views.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

/**
 * Typed holder for the views of R.layout.item_daily_inspiration. Each field is set once by the constructor.
 */
public abstract class ItemDailyInspirationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final ProgressBar progressBarShare;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Views are passed in this parameter order, which is alphabetical by field name and not their
   * layout order.
   */
  protected ItemDailyInspirationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewShare,
      ProgressBar progressBarShare,
      TextView textViewTitle) {
    // _localFieldCount is how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewShare = imageViewShare;
    this.progressBarShare = progressBarShare;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ItemDailyInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attaches under root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDailyInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's component and the daily inspiration layout id go straight to inflateInternal.
    return ViewDataBinding.<ItemDailyInspirationBinding>inflateInternal(inflater, R.layout.item_daily_inspiration, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root comes back detached.
   */
  @NonNull
  public static ItemDailyInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDailyInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDailyInspirationBinding>inflateInternal(inflater, R.layout.item_daily_inspiration, null, false, component);
  }

  /**
   * Wraps an existing view from item_daily_inspiration with the default component.
   */
  @NonNull
  public static ItemDailyInspirationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDailyInspirationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_daily_inspiration.
    return (ItemDailyInspirationBinding)bind(component, view, R.layout.item_daily_inspiration);
  }
}
