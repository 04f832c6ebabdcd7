/*
 * Declares typed fields for the views of the introduction layout, together with the static inflate
 * and bind factories for its binding. The constructor, called by a concrete subclass, stores each
 * view once in a public final field. The factories pass R.layout.fragment_introduction to the
 * ViewDataBinding helpers and return the result as this type.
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
import androidx.viewpager.widget.ViewPager;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.button.CustomButton;
import com.galnozo.soullink.custom.views.image.FullBackgroundImageView;

import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonAction;

  @NonNull
  public final ConstraintLayout constraintLayoutAction;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final FullBackgroundImageView imageViewGif;

  /**
   * Holds the CircleIndicator view under the id tabLayout.
   */
  @NonNull
  public final CircleIndicator tabLayout;

  @NonNull
  public final TextView textCreateAnAccount;

  @NonNull
  public final ViewPager viewPagerIntroduction;

  /**
   * The views must arrive in this parameter order. Each one is assigned once and cannot be changed
   * afterwards.
   */
  protected FragmentIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton buttonAction, ConstraintLayout constraintLayoutAction, ImageView imageViewBack,
      FullBackgroundImageView imageViewGif, CircleIndicator tabLayout,
      TextView textCreateAnAccount, ViewPager viewPagerIntroduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.constraintLayoutAction = constraintLayoutAction;
    this.imageViewBack = imageViewBack;
    this.imageViewGif = imageViewGif;
    this.tabLayout = tabLayout;
    this.textCreateAnAccount = textCreateAnAccount;
    this.viewPagerIntroduction = viewPagerIntroduction;
  }

  /**
   * Uses the default binding component. root only supplies layout parameters unless attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_introduction and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentIntroductionBinding>inflateInternal(inflater, R.layout.fragment_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view to a parent.
    return ViewDataBinding.<FragmentIntroductionBinding>inflateInternal(inflater, R.layout.fragment_introduction, null, false, component);
  }

  /**
   * The view passed in must be the root of an introduction layout that has already been inflated.
   */
  public static FragmentIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for the given view with the introduction layout id and casts the result.
    return (FragmentIntroductionBinding)bind(component, view, R.layout.fragment_introduction);
  }
}
