/*
 * Binds the fragment_webview layout and exposes its skeleton placeholder, toolbar and web view as
 * final fields that the constructor sets once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_webview. The one-argument bind ends in
 * the base bind with that same layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleProfile;

public abstract class FragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final SkeletonLayout layoutSkeleton;

  @NonNull
  public final BackTitleProfile toolBar;

  @NonNull
  public final WebView webView;

  /**
   * Passes the binding component, root view and the number of observed local fields up to
   * ViewDataBinding, then stores the three child views.
   */
  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkeletonLayout layoutSkeleton, BackTitleProfile toolBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSkeleton = layoutSkeleton;
    this.toolBar = toolBar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding tied to the new views.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the inflated root is never attached to a
    // container.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }

  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_webview layout, since the base bind
    // picks the binding class by that layout id.
    return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
  }
}
