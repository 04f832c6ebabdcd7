/*
 * Holds typed references to twenty views of the circular duration layout, named after four
 * duration options (5, 12 and 22 minutes and any time), each with a container, an image, a
 * circular layout, a value text and a label text. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.layout_circular_duration, and the bind overloads
 * end in ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and fills these
 * fields through the protected constructor.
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

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.circularduration.CircularLinearLayout;

/**
 * Abstract, so the only instances are built by the subclass that knows where each view sits in the
 * mapped array; callers get instances through the static factories below.
 */
public abstract class LayoutCircularDurationBinding extends ViewDataBinding {
  @NonNull
  public final CircularLinearLayout constraint12Minute;

  @NonNull
  public final CircularLinearLayout constraint22Minute;

  @NonNull
  public final CircularLinearLayout constraint5Minute;

  @NonNull
  public final CircularLinearLayout constraintAnyTime;

  @NonNull
  public final ImageView image12Minute;

  @NonNull
  public final ImageView image22Minute;

  @NonNull
  public final ImageView image5Minute;

  @NonNull
  public final ImageView imageAnyTime;

  @NonNull
  public final ConstraintLayout relative12Minute;

  @NonNull
  public final ConstraintLayout relative22Minute;

  @NonNull
  public final ConstraintLayout relative5Minute;

  @NonNull
  public final ConstraintLayout relativeAnyTime;

  @NonNull
  public final TextView text12Minute;

  @NonNull
  public final TextView text12MinuteLabel;

  @NonNull
  public final TextView text22Minute;

  @NonNull
  public final TextView text22MinuteLabel;

  @NonNull
  public final TextView text5Minute;

  @NonNull
  public final TextView text5MinuteLabel;

  @NonNull
  public final TextView textAnyMinute;

  @NonNull
  public final TextView textAnyMinuteLabel;

  /**
   * Each field is assigned once here from views the subclass has already resolved. The arguments
   * follow the alphabetical order of the field names, and the subclass call must match it exactly:
   * two views of the same type passed in swapped positions would still compile and bind the wrong
   * view. _localFieldCount is the number of observable fields the binding tracks.
   */
  protected LayoutCircularDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularLinearLayout constraint12Minute, CircularLinearLayout constraint22Minute,
      CircularLinearLayout constraint5Minute, CircularLinearLayout constraintAnyTime,
      ImageView image12Minute, ImageView image22Minute, ImageView image5Minute,
      ImageView imageAnyTime, ConstraintLayout relative12Minute,
      ConstraintLayout relative22Minute, ConstraintLayout relative5Minute,
      ConstraintLayout relativeAnyTime, TextView text12Minute, TextView text12MinuteLabel,
      TextView text22Minute, TextView text22MinuteLabel, TextView text5Minute,
      TextView text5MinuteLabel, TextView textAnyMinute, TextView textAnyMinuteLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint12Minute = constraint12Minute;
    this.constraint22Minute = constraint22Minute;
    this.constraint5Minute = constraint5Minute;
    this.constraintAnyTime = constraintAnyTime;
    this.image12Minute = image12Minute;
    this.image22Minute = image22Minute;
    this.image5Minute = image5Minute;
    this.imageAnyTime = imageAnyTime;
    this.relative12Minute = relative12Minute;
    this.relative22Minute = relative22Minute;
    this.relative5Minute = relative5Minute;
    this.relativeAnyTime = relativeAnyTime;
    this.text12Minute = text12Minute;
    this.text12MinuteLabel = text12MinuteLabel;
    this.text22Minute = text22Minute;
    this.text22MinuteLabel = text22MinuteLabel;
    this.text5Minute = text5Minute;
    this.text5MinuteLabel = text5MinuteLabel;
    this.textAnyMinute = textAnyMinute;
    this.textAnyMinuteLabel = textAnyMinuteLabel;
  }

  @NonNull
  public static LayoutCircularDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCircularDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_circular_duration and builds its binding in one step, typed to this
    // class through the generic call.
    return ViewDataBinding.<LayoutCircularDurationBinding>inflateInternal(inflater, R.layout.layout_circular_duration, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCircularDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the views get no parent layout parameters and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCircularDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutCircularDurationBinding>inflateInternal(inflater, R.layout.layout_circular_duration, null, false, component);
  }

  public static LayoutCircularDurationBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCircularDurationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the given layout id, so the result is cast
    // to this type.
    return (LayoutCircularDurationBinding)bind(component, view, R.layout.layout_circular_duration);
  }
}
