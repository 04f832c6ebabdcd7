/*
 * Declares the view fields of the meditation-player layout and the factories that produce a
 * binding for it. Callers either inflate R.layout.fragment_meditation_player through one of four
 * inflate overloads, or attach to an already inflated root with bind. The non-deprecated forms
 * pass the default component to the deprecated ones, which do the work through the ViewDataBinding
 * base. The abstract class only keeps the views handed to it by a subclass constructor;
 * FragmentMeditationPlayerBindingImpl supplies them from its slot array, and the final fields
 * never change afterwards.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.material.card.MaterialCardView;
import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackProfile;
import com.galnozo.soullink.custom.views.playermotionlayout.PlayerScreenMotionLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentMeditationPlayerBinding extends ViewDataBinding {
  /**
   * Typed as a MaterialCardView; FragmentMeditationPlayerBindingImpl fills it from slot 5, keyed
   * by R.id.constraintLayout2.
   */
  @NonNull
  public final MaterialCardView constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayoutDownload;

  @NonNull
  public final ConstraintLayout constraintLayoutMyNotes;

  @NonNull
  public final ConstraintLayout constraintLayoutShare;

  @NonNull
  public final ConstraintLayout constraintTopControls;

  @NonNull
  public final ConstraintLayout constraintsLandscapeTitleLayout;

  /**
   * Filled from slot 22, whose id is written R.id.detail_container rather than in the field's
   * casing.
   */
  @NonNull
  public final ConstraintLayout detailContainer;

  @NonNull
  public final ConstraintLayout detailFront;

  @NonNull
  public final ConstraintLayout detailFrontClosed;

  @NonNull
  public final ConstraintLayout detailFrontClosedChild;

  @NonNull
  public final ImageView imageViewArtWork;

  @NonNull
  public final ImageView imageViewCaptions;

  @NonNull
  public final ImageView imageViewCross;

  @NonNull
  public final ImageView imageViewDetail;

  @NonNull
  public final ImageView imageViewDownload;

  @NonNull
  public final ImageView imageViewFavourite;

  @NonNull
  public final ImageView imageViewFullScreen;

  @NonNull
  public final ImageView imageViewInfoLandscape;

  @NonNull
  public final ImageView imageViewLoop;

  @NonNull
  public final ImageView imageViewMiniDownload;

  @NonNull
  public final ImageView imageViewMiniFavourite;

  @NonNull
  public final ImageView imageViewNotes;

  @NonNull
  public final ImageView imageViewQuality;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final ConstraintLayout layoutCast;

  @NonNull
  public final LinearLayout linearLayoutControlsContainer;

  /**
   * MediaRouteButton from the androidx mediarouter library, filled from slot 18 through
   * R.id.media_route_menu_item.
   */
  @NonNull
  public final MediaRouteButton mediaRouteMenuItem;

  /**
   * The layout's root view, taken from slot 0 in FragmentMeditationPlayerBindingImpl rather than
   * through an id entry.
   */
  @NonNull
  public final PlayerScreenMotionLayout motionLayout;

  @NonNull
  public final ConstraintLayout playerBackgroundView;

  /**
   * Media3 PlayerView from slot 6; the binding only holds the reference and attaches no player to
   * it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBarShare;

  @NonNull
  public final TextView textViewDeviceName;

  @NonNull
  public final TextView textViewLabelDownload;

  @NonNull
  public final TextView textViewLabelNotes;

  @NonNull
  public final TextView textViewLabelShare;

  @NonNull
  public final TextView textViewResume;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textviewLabelTitle;

  @NonNull
  public final TextView textviewLabelTitleLandscape;

  @NonNull
  public final TextView textviewMeditationTitle;

  @NonNull
  public final TextView textviewMeditationTitleLanscape;

  /**
   * BackProfile view from slot 4, keyed by R.id.toolBar.
   */
  @NonNull
  public final BackProfile toolBar;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  /**
   * Filled from slot 47 through R.id.top_image; topImageContainer likewise comes from
   * R.id.top_image_container at slot 2.
   */
  @NonNull
  public final ImageView topImage;

  @NonNull
  public final MaterialCardView topImageContainer;

  @NonNull
  public final View viewExtraMargin;

  @NonNull
  public final View viewSeparatorDownload;

  /**
   * Each argument is stored in the field of the same name, so a subclass must pass the views in
   * exactly this parameter order. _localFieldCount goes to ViewDataBinding to size its table of
   * observed fields, and the caller in FragmentMeditationPlayerBindingImpl passes 0.
   */
  protected FragmentMeditationPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView constraintLayout2,
      ConstraintLayout constraintLayoutDownload, ConstraintLayout constraintLayoutMyNotes,
      ConstraintLayout constraintLayoutShare, ConstraintLayout constraintTopControls,
      ConstraintLayout constraintsLandscapeTitleLayout, ConstraintLayout detailContainer,
      ConstraintLayout detailFront, ConstraintLayout detailFrontClosed,
      ConstraintLayout detailFrontClosedChild, ImageView imageViewArtWork,
      ImageView imageViewCaptions, ImageView imageViewCross, ImageView imageViewDetail,
      ImageView imageViewDownload, ImageView imageViewFavourite, ImageView imageViewFullScreen,
      ImageView imageViewInfoLandscape, ImageView imageViewLoop, ImageView imageViewMiniDownload,
      ImageView imageViewMiniFavourite, ImageView imageViewNotes, ImageView imageViewQuality,
      ImageView imageViewShare, ConstraintLayout layoutCast,
      LinearLayout linearLayoutControlsContainer, MediaRouteButton mediaRouteMenuItem,
      PlayerScreenMotionLayout motionLayout, ConstraintLayout playerBackgroundView,
      PlayerView playerView, ProgressBar progressBarShare, TextView textViewDeviceName,
      TextView textViewLabelDownload, TextView textViewLabelNotes, TextView textViewLabelShare,
      TextView textViewResume, TextView textViewTime, TextView textViewTitle,
      TextView textviewLabelTitle, TextView textviewLabelTitleLandscape,
      TextView textviewMeditationTitle, TextView textviewMeditationTitleLanscape,
      BackProfile toolBar, ConstraintLayout toolbarContainer, ImageView topImage,
      MaterialCardView topImageContainer, View viewExtraMargin, View viewSeparatorDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayoutDownload = constraintLayoutDownload;
    this.constraintLayoutMyNotes = constraintLayoutMyNotes;
    this.constraintLayoutShare = constraintLayoutShare;
    this.constraintTopControls = constraintTopControls;
    this.constraintsLandscapeTitleLayout = constraintsLandscapeTitleLayout;
    this.detailContainer = detailContainer;
    this.detailFront = detailFront;
    this.detailFrontClosed = detailFrontClosed;
    this.detailFrontClosedChild = detailFrontClosedChild;
    this.imageViewArtWork = imageViewArtWork;
    this.imageViewCaptions = imageViewCaptions;
    this.imageViewCross = imageViewCross;
    this.imageViewDetail = imageViewDetail;
    this.imageViewDownload = imageViewDownload;
    this.imageViewFavourite = imageViewFavourite;
    this.imageViewFullScreen = imageViewFullScreen;
    this.imageViewInfoLandscape = imageViewInfoLandscape;
    this.imageViewLoop = imageViewLoop;
    this.imageViewMiniDownload = imageViewMiniDownload;
    this.imageViewMiniFavourite = imageViewMiniFavourite;
    this.imageViewNotes = imageViewNotes;
    this.imageViewQuality = imageViewQuality;
    this.imageViewShare = imageViewShare;
    this.layoutCast = layoutCast;
    this.linearLayoutControlsContainer = linearLayoutControlsContainer;
    this.mediaRouteMenuItem = mediaRouteMenuItem;
    this.motionLayout = motionLayout;
    this.playerBackgroundView = playerBackgroundView;
    this.playerView = playerView;
    this.progressBarShare = progressBarShare;
    this.textViewDeviceName = textViewDeviceName;
    this.textViewLabelDownload = textViewLabelDownload;
    this.textViewLabelNotes = textViewLabelNotes;
    this.textViewLabelShare = textViewLabelShare;
    this.textViewResume = textViewResume;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
    this.textviewLabelTitle = textviewLabelTitle;
    this.textviewLabelTitleLandscape = textviewLabelTitleLandscape;
    this.textviewMeditationTitle = textviewMeditationTitle;
    this.textviewMeditationTitleLanscape = textviewMeditationTitleLanscape;
    this.toolBar = toolBar;
    this.toolbarContainer = toolbarContainer;
    this.topImage = topImage;
    this.topImageContainer = topImageContainer;
    this.viewExtraMargin = viewExtraMargin;
    this.viewSeparatorDownload = viewSeparatorDownload;
  }

  @NonNull
  public static FragmentMeditationPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout params are not applied against any
    // container and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeditationPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, @NonNull boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. With root
    // null, nothing is attached and the layout root's params are ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeditationPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the two-argument inflate but with a caller-chosen component: the parent is null and
    // nothing is attached.
    return ViewDataBinding.<FragmentMeditationPlayerBinding>inflateInternal(inflater, R.layout.fragment_meditation_player, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMeditationPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, @NonNull boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; inflateInternal inflates
    // R.layout.fragment_meditation_player and returns its binding typed as this class.
    return ViewDataBinding.<FragmentMeditationPlayerBinding>inflateInternal(inflater, R.layout.fragment_meditation_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeditationPlayerBinding bind(@NonNull View view) {
    // view must be a root already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeditationPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.fragment_meditation_player and its result is cast to this
    // class, so view must come from that layout.
    return (FragmentMeditationPlayerBinding)bind(component, view, R.layout.fragment_meditation_player);
  }
}
