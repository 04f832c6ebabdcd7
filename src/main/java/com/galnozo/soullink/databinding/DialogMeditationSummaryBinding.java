/*
 * Abstract data-binding holder for dialog_meditation_summary whose five view fields are set once
 * through the protected constructor and stay final afterwards. The static inflate overloads build
 * the tree from the layout id via ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * already inflated tree. The overloads without a component hand
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.button.CustomButton;

/**
 * Holds the views of R.layout.dialog_meditation_summary: the titles, the options list and the details button.
 */
public abstract class DialogMeditationSummaryBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonMeditationDetail;

  @NonNull
  public final ImageView imageViewCross;

  @NonNull
  public final RecyclerView recycleViewOptions;

  @NonNull
  public final TextView textViewLabelTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Arguments arrive in the order buttonMeditationDetail, imageViewCross, recycleViewOptions,
   * textViewLabelTitle, textViewTitle. A subclass must match this order when passing its mapped
   * views, because swapping the two TextView parameters would still compile.
   */
  protected DialogMeditationSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton buttonMeditationDetail, ImageView imageViewCross,
      RecyclerView recycleViewOptions, TextView textViewLabelTitle, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMeditationDetail = buttonMeditationDetail;
    this.imageViewCross = imageViewCross;
    this.recycleViewOptions = recycleViewOptions;
    this.textViewLabelTitle = textViewLabelTitle;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static DialogMeditationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMeditationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree comes back unattached, and root, if non-null, only shapes
    // its layout parameters.
    return ViewDataBinding.<DialogMeditationSummaryBinding>inflateInternal(inflater, R.layout.dialog_meditation_summary, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMeditationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMeditationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attaching is used, so the caller adds the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<DialogMeditationSummaryBinding>inflateInternal(inflater, R.layout.dialog_meditation_summary, null, false, component);
  }

  public static DialogMeditationSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMeditationSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMeditationSummaryBinding)bind(component, view, R.layout.dialog_meditation_summary);
  }
}
