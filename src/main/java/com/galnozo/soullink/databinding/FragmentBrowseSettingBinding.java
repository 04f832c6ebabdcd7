/*
 * Holds typed references to the id-bearing views of the fragment_browse_setting layout, a screen
 * of rows built from ConstraintLayout containers, SwitchButton toggles, separators, arrow images
 * and text labels under a BackTitleProfile toolbar. Static factories either inflate the layout or
 * attach to a view already inflated from it. The component-free inflate and bind overloads fetch
 * DataBindingUtil's default component and forward to deprecated twins that pass the layout
 * resource to ViewDataBinding. That call returns whichever binding class is registered for the
 * layout. All 42 view fields are final and set once in the protected constructor, so code reads
 * them but cannot replace them.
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

import com.suke.widget.SwitchButton;
import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleProfile;
import com.galnozo.soullink.custom.views.button.CustomButton;

/**
 * Abstract; instances come only from inflate or bind, with the concrete subclass registered for
 * this layout doing the view lookup.
 */
public abstract class FragmentBrowseSettingBinding extends ViewDataBinding {

  /**
   * The only CustomButton in the layout, unlike the toggles, which are SwitchButton widgets.
   */
  public final CustomButton buttonDeleteDownloads;

  /**
   * SwitchButton comes from the com.suke.widget library, so its checked-state API is that
   * library's rather than the platform Switch.
   */
  public final SwitchButton buttonSwitchAnimation;

  public final SwitchButton buttonSwitchDownloadSetting;

  public final SwitchButton buttonSwitchEmailNotification;

  public final SwitchButton buttonSwitchSyncCalendar;

  /**
   * Seven ConstraintLayout row containers, one per setting group; click handling for a whole row
   * is set on these rather than on the labels inside.
   */
  public final ConstraintLayout constraintLayoutAnimation;

  public final ConstraintLayout constraintLayoutAutomatic;

  public final ConstraintLayout constraintLayoutCalendar;

  public final ConstraintLayout constraintLayoutDownloadSetting;

  public final ConstraintLayout constraintLayoutEmailNotification;

  public final ConstraintLayout constraintLayoutNotificationSetting;

  public final ConstraintLayout constraintLayoutVideoQuality;

  /**
   * Three ImageView fields paired with the automatic, generic and video quality rows.
   */
  public final ImageView imageViewAutomaticNext;

  public final ImageView imageViewNext;

  public final ImageView imageViewVideoQualityNext;

  /**
   * Declared as plain View, so callers get no widget-specific methods without a cast.
   */
  public final View layoutSwitchAnimation;

  public final View layoutSwitchViewCalendar;

  public final View layoutSwitchViewDownload;

  public final View layoutSwitchViewEmail;

  /**
   * Four separator views, each typed as plain View.
   */
  public final View separatorAnimation;

  public final View separatorCalendar;

  public final View separatorCellularData;

  public final View separatorNotification;

  /**
   * TextView labels make up the largest share of the fields.
   */
  public final TextView textViewAnimation;

  /**
   * The field name is spelled textViewAnimationBottomm, matching its id, and must be referenced
   * with that exact spelling.
   */
  public final TextView textViewAnimationBottomm;

  public final TextView textViewAutomatic;

  public final TextView textViewAutomaticDescription;

  public final TextView textViewCalendarSetting;

  public final TextView textViewCellularDataUsage;

  public final TextView textViewCustom;

  public final TextView textViewDownloads;

  public final TextView textViewEmailNotification;

  public final TextView textViewNotificationSetting;

  public final TextView textViewPlayAnimation;

  public final TextView textViewPushNotification;

  public final TextView textViewReceiveMarketingEmail;

  public final TextView textViewReceiveMeditation;

  public final TextView textViewSyncCalendar;

  public final TextView textViewTurnOn;

  public final TextView textViewVideoQuality;

  public final TextView textViewVideoQualityStandard;

  public final TextView textViewWifiOnly;

  /**
   * The same BackTitleProfile toolbar type used by the other fragment bindings in this package.
   */
  public final BackTitleProfile toolBar;

  /**
   * Forty-two view parameters in alphabetical field order; a subclass must supply them in this
   * exact sequence, since each one is stored without type or null checks.
   */
  protected FragmentBrowseSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton buttonDeleteDownloads,
      SwitchButton buttonSwitchAnimation, SwitchButton buttonSwitchDownloadSetting,
      SwitchButton buttonSwitchEmailNotification, SwitchButton buttonSwitchSyncCalendar,
      ConstraintLayout constraintLayoutAnimation, ConstraintLayout constraintLayoutAutomatic,
      ConstraintLayout constraintLayoutCalendar, ConstraintLayout constraintLayoutDownloadSetting,
      ConstraintLayout constraintLayoutEmailNotification,
      ConstraintLayout constraintLayoutNotificationSetting,
      ConstraintLayout constraintLayoutVideoQuality, ImageView imageViewAutomaticNext,
      ImageView imageViewNext, ImageView imageViewVideoQualityNext, View layoutSwitchAnimation,
      View layoutSwitchViewCalendar, View layoutSwitchViewDownload, View layoutSwitchViewEmail,
      View separatorAnimation, View separatorCalendar, View separatorCellularData,
      View separatorNotification, TextView textViewAnimation, TextView textViewAnimationBottomm,
      TextView textViewAutomatic, TextView textViewAutomaticDescription,
      TextView textViewCalendarSetting, TextView textViewCellularDataUsage,
      TextView textViewCustom, TextView textViewDownloads, TextView textViewEmailNotification,
      TextView textViewNotificationSetting, TextView textViewPlayAnimation,
      TextView textViewPushNotification, TextView textViewReceiveMarketingEmail,
      TextView textViewReceiveMeditation, TextView textViewSyncCalendar, TextView textViewTurnOn,
      TextView textViewVideoQuality, TextView textViewVideoQualityStandard,
      TextView textViewWifiOnly, BackTitleProfile toolBar) {
    // The base class stores the component, root and observed-field count before any field
    // assignment.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the reference unchanged, so a null passed by the subclass stays null
    // in the field.
    this.buttonDeleteDownloads = buttonDeleteDownloads;
    this.buttonSwitchAnimation = buttonSwitchAnimation;
    this.buttonSwitchDownloadSetting = buttonSwitchDownloadSetting;
    this.buttonSwitchEmailNotification = buttonSwitchEmailNotification;
    this.buttonSwitchSyncCalendar = buttonSwitchSyncCalendar;
    this.constraintLayoutAnimation = constraintLayoutAnimation;
    this.constraintLayoutAutomatic = constraintLayoutAutomatic;
    this.constraintLayoutCalendar = constraintLayoutCalendar;
    this.constraintLayoutDownloadSetting = constraintLayoutDownloadSetting;
    this.constraintLayoutEmailNotification = constraintLayoutEmailNotification;
    this.constraintLayoutNotificationSetting = constraintLayoutNotificationSetting;
    this.constraintLayoutVideoQuality = constraintLayoutVideoQuality;
    this.imageViewAutomaticNext = imageViewAutomaticNext;
    this.imageViewNext = imageViewNext;
    this.imageViewVideoQualityNext = imageViewVideoQualityNext;
    this.layoutSwitchAnimation = layoutSwitchAnimation;
    this.layoutSwitchViewCalendar = layoutSwitchViewCalendar;
    this.layoutSwitchViewDownload = layoutSwitchViewDownload;
    this.layoutSwitchViewEmail = layoutSwitchViewEmail;
    this.separatorAnimation = separatorAnimation;
    this.separatorCalendar = separatorCalendar;
    this.separatorCellularData = separatorCellularData;
    this.separatorNotification = separatorNotification;
    this.textViewAnimation = textViewAnimation;
    this.textViewAnimationBottomm = textViewAnimationBottomm;
    this.textViewAutomatic = textViewAutomatic;
    this.textViewAutomaticDescription = textViewAutomaticDescription;
    this.textViewCalendarSetting = textViewCalendarSetting;
    this.textViewCellularDataUsage = textViewCellularDataUsage;
    this.textViewCustom = textViewCustom;
    this.textViewDownloads = textViewDownloads;
    this.textViewEmailNotification = textViewEmailNotification;
    this.textViewNotificationSetting = textViewNotificationSetting;
    this.textViewPlayAnimation = textViewPlayAnimation;
    this.textViewPushNotification = textViewPushNotification;
    this.textViewReceiveMarketingEmail = textViewReceiveMarketingEmail;
    this.textViewReceiveMeditation = textViewReceiveMeditation;
    this.textViewSyncCalendar = textViewSyncCalendar;
    this.textViewTurnOn = textViewTurnOn;
    this.textViewVideoQuality = textViewVideoQuality;
    this.textViewVideoQualityStandard = textViewVideoQualityStandard;
    this.textViewWifiOnly = textViewWifiOnly;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentBrowseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app installed one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentBrowseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout becomes a child of root;
    // otherwise it is only returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_browse_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowseSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, via the deprecated twin below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentBrowseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root view unattached, for the caller to place in
    // a container.
    return ViewDataBinding.<FragmentBrowseSettingBinding>inflateInternal(inflater, R.layout.fragment_browse_setting, null, false, component);
  }

  public static FragmentBrowseSettingBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from fragment_browse_setting, so no new tree is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentBrowseSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding; the cast narrows it to this layout's
    // binding type.
    return (FragmentBrowseSettingBinding)bind(component, view, R.layout.fragment_browse_setting);
  }
}
