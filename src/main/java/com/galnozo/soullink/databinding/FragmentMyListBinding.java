/*
 * Exposes the views of the fragment_my_list layout as final typed fields via the Android data
 * binding library. These cover a header with a media3 PlayerView and an image, a toolbar, separate
 * guest and logged-in containers, and several section views. Instances come from the static
 * inflate or bind methods, which all resolve through the fragment_my_list layout id, or from a
 * subclass constructor that supplies every view already found. The fields are assigned once, so
 * they stay tied to the view tree the binding was made for.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.MidTab;
import com.galnozo.soullink.custom.views.button.CustomButton;
import com.galnozo.soullink.custom.views.sectionfiles.SectionFilesView;
import com.galnozo.soullink.custom.views.sectionmeditation.SectionMeditationView;

/**
 * Abstract: a subclass finds all 25 views and passes them in, and callers receive this type from
 * inflate or bind.
 */
public abstract class FragmentMyListBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonLoginGuest;

  @NonNull
  public final CardView cardViewMyDownloads;

  /**
   * The guest and logged-in containers are both always present in the binding. Showing one and
   * hiding the other is left to the code using it.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutForGuest;

  @NonNull
  public final ConstraintLayout constraintLayoutLoggedIn;

  @NonNull
  public final ConstraintLayout constraintLayoutMainContent;

  @NonNull
  public final ConstraintLayout constraintMyFiles;

  @NonNull
  public final ImageView imageArrowRight;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageViewHeader;

  @NonNull
  public final TextView labelDownload;

  @NonNull
  public final NestedScrollView nestedScrollViewContainer;

  /**
   * A PlayerView from androidx.media3 ui. The binding only keeps the reference and attaches no
   * player to it.
   */
  @NonNull
  public final PlayerView playerViewHeader;

  @NonNull
  public final SectionMeditationView sectionMyFavouriteMeditation;

  /**
   * The three SectionFilesView fields share one type and differ only by their view ids, so each is
   * reached by its field name.
   */
  @NonNull
  public final SectionFilesView sectionMyFilesAudio;

  @NonNull
  public final SectionFilesView sectionMyFilesFrequency;

  @NonNull
  public final SectionFilesView sectionMyFilesVideo;

  @NonNull
  public final SectionMeditationView sectionMyRecentMeditation;

  @NonNull
  public final TextView textScreenTitle;

  @NonNull
  public final TextView textViewGuestLoginAccount;

  @NonNull
  public final TextView textViewGuestSignupMessage;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final MidTab toolBar;

  @NonNull
  public final View viewGradient;

  /**
   * viewGradient and viewGuideline are held as plain View, with no more specific type.
   */
  @NonNull
  public final View viewGuideline;

  protected FragmentMyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton buttonLoginGuest, CardView cardViewMyDownloads,
      ConstraintLayout constraintLayoutForGuest, ConstraintLayout constraintLayoutLoggedIn,
      ConstraintLayout constraintLayoutMainContent, ConstraintLayout constraintMyFiles,
      ImageView imageArrowRight, ImageView imageIcon, ImageView imageViewHeader,
      TextView labelDownload, NestedScrollView nestedScrollViewContainer,
      PlayerView playerViewHeader, SectionMeditationView sectionMyFavouriteMeditation,
      SectionFilesView sectionMyFilesAudio, SectionFilesView sectionMyFilesFrequency,
      SectionFilesView sectionMyFilesVideo, SectionMeditationView sectionMyRecentMeditation,
      TextView textScreenTitle, TextView textViewGuestLoginAccount,
      TextView textViewGuestSignupMessage, TextView textViewMessage, TextView textViewTitle,
      MidTab toolBar, View viewGradient, View viewGuideline) {
    // _localFieldCount sizes the superclass's observer slots for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLoginGuest = buttonLoginGuest;
    this.cardViewMyDownloads = cardViewMyDownloads;
    this.constraintLayoutForGuest = constraintLayoutForGuest;
    this.constraintLayoutLoggedIn = constraintLayoutLoggedIn;
    this.constraintLayoutMainContent = constraintLayoutMainContent;
    this.constraintMyFiles = constraintMyFiles;
    this.imageArrowRight = imageArrowRight;
    this.imageIcon = imageIcon;
    this.imageViewHeader = imageViewHeader;
    this.labelDownload = labelDownload;
    this.nestedScrollViewContainer = nestedScrollViewContainer;
    this.playerViewHeader = playerViewHeader;
    this.sectionMyFavouriteMeditation = sectionMyFavouriteMeditation;
    this.sectionMyFilesAudio = sectionMyFilesAudio;
    this.sectionMyFilesFrequency = sectionMyFilesFrequency;
    this.sectionMyFilesVideo = sectionMyFilesVideo;
    this.sectionMyRecentMeditation = sectionMyRecentMeditation;
    this.textScreenTitle = textScreenTitle;
    this.textViewGuestLoginAccount = textViewGuestLoginAccount;
    this.textViewGuestSignupMessage = textViewGuestSignupMessage;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
    this.toolBar = toolBar;
    this.viewGradient = viewGradient;
    this.viewGuideline = viewGuideline;
  }

  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. With attachToRoot true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_list and returns the binding that the library
    // maps to that layout id.
    return ViewDataBinding.<FragmentMyListBinding>inflateInternal(inflater, R.layout.fragment_my_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the resulting root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent layout params are applied and nothing is attached.
    return ViewDataBinding.<FragmentMyListBinding>inflateInternal(inflater, R.layout.fragment_my_list, null, false, component);
  }

  public static FragmentMyListBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_my_list. The lookup is keyed by that layout
    // id.
    return (FragmentMyListBinding)bind(component, view, R.layout.fragment_my_list);
  }
}
