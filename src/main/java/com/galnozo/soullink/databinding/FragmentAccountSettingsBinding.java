/*
 * Exposes the identified views of fragment_account_settings as public final fields, including the
 * app's own CustomButton and BackTitleProfile types and a RecyclerView. The binding is built
 * either by inflating that layout or by binding an existing view from it. The no-component
 * overloads pass DataBindingUtil.getDefaultComponent() to the overloads marked @Deprecated, which
 * call ViewDataBinding's inflateInternal or bind with R.layout.fragment_account_settings. A
 * subclass fills the fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleProfile;
import com.galnozo.soullink.custom.views.button.CustomButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentAccountSettingsBinding extends ViewDataBinding {
  /**
   * Declared as the app's CustomButton, so the view the layout holds under this id must be that
   * class or a subclass of it.
   */
  @NonNull
  public final CustomButton buttonDelete;

  @NonNull
  public final ConstraintLayout constraintUserProfile;

  @NonNull
  public final ImageView imageViewEditIcon;

  @NonNull
  public final CircleImageView imageViewMyProfile;

  @NonNull
  public final TextView labelCity;

  @NonNull
  public final TextView labelDOB;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelGender;

  @NonNull
  public final TextView labelPhone;

  @NonNull
  public final TextView labelState;

  @NonNull
  public final RecyclerView recyclerViewAccountMenu;

  @NonNull
  public final TextView textViewCity;

  @NonNull
  public final TextView textViewDob;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewGender;

  @NonNull
  public final TextView textViewPhone;

  @NonNull
  public final TextView textViewState;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Declared as the app's BackTitleProfile rather than a plain layout class, so the view under
   * this id must be of that type.
   */
  @NonNull
  public final BackTitleProfile toolBar;

  /**
   * Callers must pass views in exactly this parameter order. Each label and its matching text view
   * are both TextView, as are all thirteen TextView parameters, so swapping labelCity with
   * textViewCity, for instance, compiles but wires each field to the other view. _localFieldCount
   * is handed unchanged to ViewDataBinding.
   */
  protected FragmentAccountSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton buttonDelete, ConstraintLayout constraintUserProfile,
      ImageView imageViewEditIcon, CircleImageView imageViewMyProfile, TextView labelCity,
      TextView labelDOB, TextView labelEmail, TextView labelGender, TextView labelPhone,
      TextView labelState, RecyclerView recyclerViewAccountMenu, TextView textViewCity,
      TextView textViewDob, TextView textViewEmail, TextView textViewGender, TextView textViewPhone,
      TextView textViewState, TextView textViewTitle, BackTitleProfile toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDelete = buttonDelete;
    this.constraintUserProfile = constraintUserProfile;
    this.imageViewEditIcon = imageViewEditIcon;
    this.imageViewMyProfile = imageViewMyProfile;
    this.labelCity = labelCity;
    this.labelDOB = labelDOB;
    this.labelEmail = labelEmail;
    this.labelGender = labelGender;
    this.labelPhone = labelPhone;
    this.labelState = labelState;
    this.recyclerViewAccountMenu = recyclerViewAccountMenu;
    this.textViewCity = textViewCity;
    this.textViewDob = textViewDob;
    this.textViewEmail = textViewEmail;
    this.textViewGender = textViewGender;
    this.textViewPhone = textViewPhone;
    this.textViewState = textViewState;
    this.textViewTitle = textViewTitle;
    this.toolBar = toolBar;
  }

  /**
   * With attachToRoot true, the inflated layout becomes a child of root. With false, root only
   * supplies layout parameters for the returned view.
   */
  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSettingsBinding>inflateInternal(inflater, R.layout.fragment_account_settings, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the root view gets no parent layout parameters
   * until it is placed in a container.
   */
  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSettingsBinding>inflateInternal(inflater, R.layout.fragment_account_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_account_settings instead of inflating another
   * copy.
   */
  public static FragmentAccountSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind is cast to this type, which assumes the view was inflated
   * from fragment_account_settings.
   */
  @Deprecated
  public static FragmentAccountSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAccountSettingsBinding)bind(component, view, R.layout.fragment_account_settings);
  }
}
