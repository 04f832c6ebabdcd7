/*
 * Exposes the contact form of R.layout.fragment_contact_us as typed fields and provides static
 * factories for it. Each inflate overload reaches ViewDataBinding.inflateInternal with this layout
 * id, and both bind overloads reach ViewDataBinding.bind. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones. The protected constructor
 * sets each final field once and is called by FragmentContactUsBindingImpl with views from its
 * mapped array.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleProfile;
import com.galnozo.soullink.custom.views.button.CustomButton;
import com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout;

/**
 * Holds the views of R.layout.fragment_contact_us: the form fields, its error text, the send button and the contact menu list.
 */
public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonSendMessage;

  @NonNull
  public final SoulFilledTextInputLayout editTextEmail;

  @NonNull
  public final SoulFilledTextInputLayout editTextFullName;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final RecyclerView recycleViewContactMenu;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final BackTitleProfile toolBar;

  /**
   * Parameters are in alphabetical order of field name (button, email, full name, message, list,
   * error, toolbar), and a subclass must pass its views in exactly that order.
   */
  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton buttonSendMessage, SoulFilledTextInputLayout editTextEmail,
      SoulFilledTextInputLayout editTextFullName, EditText editTextMessage,
      RecyclerView recycleViewContactMenu, TextView textViewError, BackTitleProfile toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSendMessage = buttonSendMessage;
    this.editTextEmail = editTextEmail;
    this.editTextFullName = editTextFullName;
    this.editTextMessage = editTextMessage;
    this.recycleViewContactMenu = recycleViewContactMenu;
    this.textViewError = textViewError;
    // Every field is final and set only here, so a binding's views never change after
    // construction.
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is unattached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind pick the binding class; the cast relies on view being the root of
    // fragment_contact_us.
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
