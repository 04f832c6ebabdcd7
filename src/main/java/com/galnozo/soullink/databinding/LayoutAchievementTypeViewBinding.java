/*
 * Typed holder for the views of layout_achievement_type_view: a top ConstraintLayout, an
 * ExpandableLayout, two ImageViews, a TextView, two SoulFilledTextInputLayout inputs and a
 * SoulSelectionView. Callers get an instance from the static inflate or bind methods, which pass
 * the layout id to ViewDataBinding so that it builds the concrete binding and fills every field
 * through the constructor. Overloads that omit a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one. The fields are final and are not reassigned
 * after construction.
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

import net.cachapa.expandablelayout.ExpandableLayout;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout;
import com.galnozo.soullink.custom.views.selection.SoulSelectionView;

/**
 * Typed holder for the views of R.layout.layout_achievement_type_view. Each field is set once by the constructor.
 */
public abstract class LayoutAchievementTypeViewBinding extends ViewDataBinding {
  @NonNull
  public final SoulFilledTextInputLayout editTextViewDuration;

  @NonNull
  public final SoulFilledTextInputLayout editTextViewNumber;

  @NonNull
  public final SoulSelectionView editTextViewWeekMonth;

  @NonNull
  public final ImageView imageViewDown;

  @NonNull
  public final ImageView imageViewSelected;

  @NonNull
  public final ExpandableLayout layoutExpandable;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Arguments follow the alphabetical order of the field names, not the layout order, so the
   * subclass must match them by position. The two SoulFilledTextInputLayout parameters share a
   * type, so swapping them would compile but bind the wrong views.
   */
  protected LayoutAchievementTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SoulFilledTextInputLayout editTextViewDuration,
      SoulFilledTextInputLayout editTextViewNumber,
      SoulSelectionView editTextViewWeekMonth,
      ImageView imageViewDown,
      ImageView imageViewSelected,
      ExpandableLayout layoutExpandable,
      ConstraintLayout layoutTop,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextViewDuration = editTextViewDuration;
    this.editTextViewNumber = editTextViewNumber;
    this.editTextViewWeekMonth = editTextViewWeekMonth;
    this.imageViewDown = imageViewDown;
    this.imageViewSelected = imageViewSelected;
    this.layoutExpandable = layoutExpandable;
    this.layoutTop = layoutTop;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static LayoutAchievementTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAchievementTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params and, if attachToRoot is true, also becomes
    // its parent.
    return ViewDataBinding.<LayoutAchievementTypeViewBinding>inflateInternal(inflater, R.layout.layout_achievement_type_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAchievementTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAchievementTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned binding's root stays detached
    // until the caller adds it.
    return ViewDataBinding.<LayoutAchievementTypeViewBinding>inflateInternal(inflater, R.layout.layout_achievement_type_view, null, false, component);
  }

  @NonNull
  public static LayoutAchievementTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAchievementTypeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (LayoutAchievementTypeViewBinding)bind(component, view, R.layout.layout_achievement_type_view);
  }
}
