/*
 * Declares the typed handles for the additional-information screen, where text inputs, a country
 * code picker and gender radio buttons sit between a toolbar and the next and skip controls. The
 * protected constructor receives those views from the concrete binding that the library creates,
 * and the static inflate and bind overloads obtain that binding for
 * R.layout.fragment_additional_information and cast it to this type. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component, so
 * both paths reach the same library call. The fields are final, so a binding keeps the views it
 * was built with for its whole life.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.TitleNext;
import com.galnozo.soullink.custom.views.button.CustomButton;
import com.galnozo.soullink.custom.views.edittext.SoulTextInputLayout;
import com.galnozo.soullink.custom.views.image.FullBackgroundImageView;

public abstract class FragmentAdditionalInformationBinding extends ViewDataBinding {

  @NonNull
  public final CustomButton buttonNext;

  /**
   * Comes from the com.hbb20 library rather than from the app's own custom views.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final SoulTextInputLayout editTextCity;

  @NonNull
  public final SoulTextInputLayout editTextDateOfBirth;

  @NonNull
  public final SoulTextInputLayout editTextPhoneNumber;

  @NonNull
  public final SoulTextInputLayout editTextState;

  @NonNull
  public final FullBackgroundImageView imageViewGif;

  @NonNull
  public final RadioButton radioButtonBinary;

  @NonNull
  public final RadioButton radioButtonFemale;

  @NonNull
  public final RadioButton radioButtonMale;

  @NonNull
  public final RadioButton radioButtonRatherNotSa;

  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewGender;

  @NonNull
  public final TextView textViewSkip;

  @NonNull
  public final TitleNext toolBar;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass its views in
   * exactly this order. Four SoulTextInputLayouts, four RadioButtons and three TextViews share
   * types, so a swap would still compile yet point a field at the wrong view.
   */
  protected FragmentAdditionalInformationBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, CustomButton buttonNext, CountryCodePicker countryCodePicker,
                                                 SoulTextInputLayout editTextCity, SoulTextInputLayout editTextDateOfBirth,
                                                 SoulTextInputLayout editTextPhoneNumber, SoulTextInputLayout editTextState,
                                                 FullBackgroundImageView imageViewGif, RadioButton radioButtonBinary,
                                                 RadioButton radioButtonFemale, RadioButton radioButtonMale,
                                                 RadioButton radioButtonRatherNotSa, RadioGroup radioGroupGender, TextView textViewDescription,
                                                 TextView textViewGender, TextView textViewSkip, TitleNext toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.countryCodePicker = countryCodePicker;
    this.editTextCity = editTextCity;
    this.editTextDateOfBirth = editTextDateOfBirth;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.editTextState = editTextState;
    this.imageViewGif = imageViewGif;
    this.radioButtonBinary = radioButtonBinary;
    this.radioButtonFemale = radioButtonFemale;
    this.radioButtonMale = radioButtonMale;
    this.radioButtonRatherNotSa = radioButtonRatherNotSa;
    this.radioGroupGender = radioGroupGender;
    this.textViewDescription = textViewDescription;
    this.textViewGender = textViewGender;
    this.textViewSkip = textViewSkip;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root and attachToRoot follow the LayoutInflater.inflate rules,
    // so root only lends layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding that inflateInternal creates for this layout id being of this
    // type.
    return (FragmentAdditionalInformationBinding)ViewDataBinding.<FragmentAdditionalInformationBinding>inflateInternal(inflater, R.layout.fragment_additional_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the view detached and without parent layout parameters.
    return (FragmentAdditionalInformationBinding)ViewDataBinding.<FragmentAdditionalInformationBinding>inflateInternal(inflater, R.layout.fragment_additional_information, null, false, component);
  }

  @NonNull
  public static FragmentAdditionalInformationBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component, instead
    // of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdditionalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the given view.
    return (FragmentAdditionalInformationBinding)bind(component, view, R.layout.fragment_additional_information);
  }
}
