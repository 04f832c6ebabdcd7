/*
 * Declares the typed view holder for the achievement list item layout and its static factories. A
 * subclass passes the item's seven views, including a SwipeRevealLayout and four TextViews, to the
 * constructor, which keeps them in final fields. The inflate and bind overloads resolve to
 * ViewDataBinding with R.layout.item_achievement, using the default component when none is passed.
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
import com.galnozo.soullink.custom.views.swipereveallayout.SwipeRevealLayout;

/**
 * Typed holder for the views of R.layout.item_achievement. Each field is set once by the constructor.
 */
public abstract class ItemAchievementBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so any view class in the layout fits this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageViewMenuIcon;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView textViewCompleted;

  @NonNull
  public final TextView textViewCreatorDescription;

  @NonNull
  public final TextView textViewCreatorTitle;

  @NonNull
  public final TextView textViewDelete;

  /**
   * Four TextView parameters sit side by side, so a subclass that passes slots in the wrong order
   * compiles and silently mixes up the text fields.
   */
  protected ItemAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      ImageView imageViewMenuIcon,
      SwipeRevealLayout swipeLayout,
      TextView textViewCompleted,
      TextView textViewCreatorDescription,
      TextView textViewCreatorTitle,
      TextView textViewDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageViewMenuIcon = imageViewMenuIcon;
    this.swipeLayout = swipeLayout;
    this.textViewCompleted = textViewCompleted;
    this.textViewCreatorDescription = textViewCreatorDescription;
    this.textViewCreatorTitle = textViewCreatorTitle;
    this.textViewDelete = textViewDelete;
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAchievementBinding>inflateInternal(inflater, R.layout.item_achievement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the returned root has no parent layout params applied.
    return ViewDataBinding.<ItemAchievementBinding>inflateInternal(inflater, R.layout.item_achievement, null, false, component);
  }

  @NonNull
  public static ItemAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAchievementBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library creates for R.layout.item_achievement.
    return (ItemAchievementBinding)bind(component, view, R.layout.item_achievement);
  }
}
