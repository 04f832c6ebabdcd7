/*
 * Declares the typed view holder for the report-problem layout and the static factories that
 * create it. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload in ViewDataBinding.bind, both with R.layout.fragment_report_problem. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). The concrete
 * subclass supplies the six views to the constructor, which stores them in final fields.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleProfile;
import com.galnozo.soullink.custom.views.button.CustomButton;
import com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout;
import com.galnozo.soullink.custom.views.selection.SoulSelectionView;

/**
 * Typed holder for the views of R.layout.fragment_report_problem. Each field is set once by the constructor.
 */
public abstract class FragmentReportProblemBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonSendMessage;

  @NonNull
  public final SoulFilledTextInputLayout editTextEmail;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final SoulSelectionView editTextSubject;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final BackTitleProfile toolBar;

  /**
   * Parameters follow field-name order, not layout order, and the subclass passes the matching
   * slot of its bindings array for each. _localFieldCount is the number of observed data fields,
   * and the subclass passes 0.
   */
  protected FragmentReportProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton buttonSendMessage,
      SoulFilledTextInputLayout editTextEmail,
      EditText editTextMessage,
      SoulSelectionView editTextSubject,
      TextView textViewError,
      BackTitleProfile toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSendMessage = buttonSendMessage;
    this.editTextEmail = editTextEmail;
    this.editTextMessage = editTextMessage;
    this.editTextSubject = editTextSubject;
    this.textViewError = textViewError;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // params and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportProblemBinding>inflateInternal(inflater, R.layout.fragment_report_problem, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the XML layout params of the root view are
    // not resolved against any parent.
    return ViewDataBinding.<FragmentReportProblemBinding>inflateInternal(inflater, R.layout.fragment_report_problem, null, false, component);
  }

  @NonNull
  public static FragmentReportProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library builds for this layout id, so the view should be the root
    // of an inflated fragment_report_problem.
    return (FragmentReportProblemBinding)bind(component, view, R.layout.fragment_report_problem);
  }
}
